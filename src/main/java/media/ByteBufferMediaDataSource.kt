/*
 * Serves media reads from memory; the buffer's limit is both the reported size and the end of
 * data.
 */
package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** A MediaDataSource reading from a byte buffer (missing from the tree). */
class ByteBufferMediaDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) {
            return -1
        }
        // A duplicate moves its own position, so the shared buffer's position stays untouched.
        val source = buffer.duplicate()
        source.position(position.toInt())
        // The read is clamped to what is left: with limit 100, position 90 and size 20, it reads
        // 10 bytes.
        val count = minOf(size, source.remaining())
        source.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
