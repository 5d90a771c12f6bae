/*
 * Implements several loader, encoder, cache, retriever and lifecycle interfaces in one class, and
 * the integer kind picks the branch in each override. Static helpers build a pass file path, a
 * database singleton and two screen intents. The media and stream methods cast their untyped
 * arguments to the type the kind expects, so a mismatched argument throws ClassCastException.
 * openStream returns a FileInputStream that closeStream later casts back and closes.
 */
package app.data

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Log
import gif.AnimatedDrawable
import app.boardingpass.InjectedActivity
import app.util3.IoUtils
import buffers.ArraySlice
import app.image.cache.DiskCache
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.TalviRexDatabase
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity
import encoding.FileEncoder
import executor.ErrorStrategy
import frames.FrameDecoder
import androidx.room.Room
import lifecycle.LifecycleHook
import loader.ByteStreamLoader
import loaders.LoaderFactory
import loaders.StreamOpener
import com.bumptech.glide.load.model.GlideUrl as UrlModel
import media.ByteArrayDataFetcher
import media.RetrieverInitializer
import imagecodec.Key
import imagecodec.Options
import pool.InstanceResetter
import app.prefs.PrefsStore
import engine.Resource
import engine.DataSource
import transcode.ResourceTransformer
import loader.ModelLoader
import loader.ModelLoaderRegistry
import wrappers.StreamLoaderWrapper
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.HashMap

class ResourceHandler(@JvmField var kind: Int) : DiskCache, ErrorStrategy, FileEncoder, StreamOpener, LoaderFactory,
    RetrieverInitializer, ResourceTransformer, LifecycleHook, InstanceResetter {

    // Kinds outside the known set fall back to 0.
    constructor(kind: Int, ignored: Int) : this(
        when (kind) {
            // For example, (21, x) keeps 21, while (14, x) or (16, x) become 0, so the kind 14 and
            // 16 branches below are reachable only through the other constructors; the second
            // argument is never read.
            1, 2, 3, 4, 5, 6, 7, 21, 22, 23, 24, 25, 26, 27, 28, 29 -> kind
            else -> 0
        }
    )

    /**
     * Kind 16 makes setDataSource read an AssetFileDescriptor region, and every other method
     * treats 16 as its default branch.
     */
    constructor() : this(16)

    /**
     * Picks the claim text by kind: 1 gives issuer, 2 gives nonce, and any other kind, including
     * the default 16, gives organization id; both values are quoted verbatim.
     */
    fun buildClaimMismatchMessage(expected:String, found:String):String {
        return when(kind)
        {
            1 -> "Issuer (iss) claim mismatch in the ID token, expected \"$expected\", found \"$found\""
            2 -> "Nonce (nonce) claim mismatch in the ID token; expected \"$expected\", found \"$found\""
            else ->  "Organization Id (org_id) claim mismatch in the ID token; expected \"$expected\", found \"$found\""
        }
    }

    companion object
    {
         @JvmStatic
         val applicationInstance: Application
         get() { return MyApplication.App
         }

        @JvmStatic
        fun buildPassFilePath(): String {
            // The file name is the current time in milliseconds, so two calls in the same
            // millisecond return the same path.
            return "${applicationInstance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${System.currentTimeMillis()}.pkpass"
        }

        // Returns the stored instance if one is set; otherwise it locks on the class and checks
        // again, so concurrent first callers build only one database. With the destructive
        // migration fallback, Room drops and recreates the tables when no migration path exists,
        // and their rows are lost.
        @JvmStatic
        fun getTalviRexDatabase(context: Context):TalviRexDatabase {
            return TalviRexDatabase.instance
                ?: synchronized(TalviRexDatabase::class)
                {
                    TalviRexDatabase.instance ?: (Room.databaseBuilder(
                        context,
                        TalviRexDatabase::class.java, "travel_reminders_db"
                    )
                        .apply { fallbackToDestructiveMigration() }.build() as TalviRexDatabase).apply {
                            TalviRexDatabase.instance = this
                        }
                }
        }

        // Both HashMaps go in as Serializable extras, so the receiver must read them with
        // getSerializableExtra; a null approval number is stored as a null String extra.
        @JvmStatic
        fun createSelectionReviewIntent(
            context: InjectedActivity,
            pnr: String,
            surname: String,
            isConfirmation: Boolean = false,
            isReview: Boolean = false,
            confirmationApprovalNumber:String? = null,
            selectedClub: HashMap<String, Any> = hashMapOf(),
            selectedPassenger: HashMap<String, Any> = hashMapOf(),
        ):Intent  {
            val flag = PrineVexSelectionReviewActivity.placeholderFlag
            val intent = Intent(context, PrineVexSelectionReviewActivity::class.java)
            intent.putExtra("pnr", pnr)
            intent.putExtra("surname", surname)
            intent.putExtra("isConfirmation", isConfirmation)
            intent.putExtra("isReview", isReview)
            intent.putExtra("confirmationApprovalNumber", confirmationApprovalNumber)
            intent.putExtra("selectedClub", selectedClub)
            intent.putExtra("selectedPassenger", selectedPassenger)
            return intent
        }

        @JvmStatic
        fun createAmenitiesIntent(
            context: InjectedActivity,
            pnr: String,
            surname: String,
            prineVexId: String,
            flightKey: String?,
            priceArg: String?
        ):Intent  {
            // A null flight key or price is still put, so the key is present in the extras with a
            // null value.
            val intent = Intent(context, PrineVexAmenitiesActivity::class.java)
            intent.putExtra("pnr", pnr)
            intent.putExtra("surname", surname)
            intent.putExtra("prineVexId", prineVexId)
            intent.putExtra("flightKey", flightKey)
            intent.putExtra("priceArg", priceArg)
            return intent
        }
    }


    /**
     * Kind 16 passes the start offset and length so the retriever reads only that asset's region
     * of the shared file; other kinds hand over the whole ParcelFileDescriptor.
     */
    override fun setDataSource(
        retriever: MediaMetadataRetriever,
        source:Any
    ) {

        when(kind) {

            16 -> {
                val afd: AssetFileDescriptor = source as AssetFileDescriptor
                retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }

    }

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Always reports no cached file, and write below ignores its arguments.
     */
    override fun getFile(key: Key): File? {
        return null
    }

    @Throws(FileNotFoundException::class)
    override fun openStream(file: File): Any {
        return FileInputStream(file)
    }

    override fun accept(value:Any) {

    }

    override fun write(key: Key, writer: DataSource) {
    }

    /**
     * Wraps the error and rethrows it, so any failure that reaches this strategy propagates as an
     * unchecked exception.
     */
    override fun onError(e:Throwable) {

        throw RuntimeException("Request threw uncaught throwable", e)
    }

    @Throws(IOException::class)
    override fun closeStream(stream:Any) {
        val input: InputStream = stream as InputStream
        input.close()
    }

    /**
     * Reports the outcome as a boolean: an IOException is logged only when debug level (3) is
     * enabled for the tag, and it then becomes false rather than being rethrown.
     */
    override fun encode(data:Any, file: File, options: Options): Boolean {

        val bytes: ByteBuffer = data as ByteBuffer
        return try {
            IoUtils.toFile(bytes, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }



    /**
     * Kind 14 wraps a registry loader from Uri to ParcelFileDescriptor with argument 0, and every
     * other kind wraps a URL to InputStream loader.
     */
    override fun buildLoader(registry: ModelLoaderRegistry): ModelLoader {
        return when(kind)
        {
            14 -> ByteStreamLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else ->  StreamLoaderWrapper(
                registry.build(
                    UrlModel::class.java,
                    InputStream::class.java
                )
            )
        }
    }

    /**
     * Double-checked creation: only the first caller's context builds the store, and the contexts
     * passed later are ignored.
     */
    fun getSessionManager(context:Context): PrefsStore {
        if (PrefsStore.INSTANCE == null) {
            synchronized(PrefsStore::class) {
                if (PrefsStore.INSTANCE == null) PrefsStore.INSTANCE = PrefsStore(context)
            }
        }
        return PrefsStore.INSTANCE!!
    }

    // Uses the decoder's backing array directly when it covers the whole buffer, otherwise copies it.
    override fun transform(
        resource: Resource<*>,
        options: Options
    ): Resource<*> {
        // The resource must hold an AnimatedDrawable whose decoder is a FrameDecoder, or these
        // casts throw.
        val buffer = ((resource.get() as AnimatedDrawable).state
            .frameLoader.decoder as FrameDecoder).data.asReadOnlyBuffer()
        val slice: ArraySlice? = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // Copies from position 0 up to the limit into a fresh array, so the result shares no
            // memory with the decoder and does not move the decoder buffer's position.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return ByteArrayDataFetcher(bytes)
    }

}
