package media

import com.bumptech.glide.Priority
import engine.Resource
import imagecodec.DataSource
import imagedata.DataCallback
import imagedata.DataFetcher
import java.nio.ByteBuffer

/** A byte array as a loaded resource and as a fetcher that hands it on as a ByteBuffer (missing from the tree). */
class ByteArrayDataFetcher(@JvmField val bytes: ByteArray) : Resource<ByteArray>, DataFetcher {
    override fun get(): ByteArray = bytes

    override fun loadData(priority: Priority, callback: DataCallback) {
        callback.onDataReady(ByteBuffer.wrap(bytes))
    }

    override fun cleanup() {}

    override fun cancel() {}

    override fun getDataClass(): Class<*> = ByteBuffer::class.java

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
