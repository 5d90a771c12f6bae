/*
 * Holds one integer mode, and each callback method switches on it to pick its behaviour: scaling
 * content, choosing a spec, building model loaders or collections, or accepting or refusing
 * extractor calls. The constructor chosen fixes the starting mode. Within this class, only the
 * constructors, the init helpers and updateHash write it afterwards. The companion object holds
 * separate static helpers: setting owners on recompose scopes in a slot table, checking an
 * authorization state, lazily building three Room database singletons, and creating gradient
 * brushes and tint color filters.
 */
package app.media

import adapter.DelegateAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import auth.AuthManager
import app.util3.IoUtils
import certs.SignatureSource
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ContactsDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.WhoDatabase
import construct.ObjectConstructor
import decode.DecodeCallbacks
import imagecodec.Options
import imagecodec.StrategyResourceEncoder
import errors.ServiceError
import executor.UncaughtThrowableStrategy
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import androidx.room.Room
import foundation.FoundationSpecs
import functional.Consumer
import geometry.Offsets
import gif.GifDrawable
import gifdecoder.FrameDecoder
import graphics.BlendModeFilters
import graphics.GradientBrush
import graphics.TileModes
import graphics.TintColorFilter
import app.api.ServiceHelpers
import loader.ByteStreamLoader
import loader.FileLoader
import loader.FileOpener
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.ModelLoaderRegistry
import loader.ModelLoaderWrapper
import com.bumptech.glide.load.model.GlideUrl as UrlModel
import material.MaterialSpecs
import misc.CommonUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import engine.Resource
import runtime.Anchor
import runtime.RecomposeScope
import runtime.ScopeOwner
import runtime.SlotWriter
import spec.Spec
import text.TextSpecs
import typed.TypeHolder
import typeinfo.TypeInfo
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

class ModeHolder : Consumer, ContentScale, SignatureSource, DecodeCallbacks, FileOpener,
    ModelLoaderFactory, UncaughtThrowableStrategy, StrategyResourceEncoder, ObjectConstructor, TypeHolder,
    ExtractorOutput {
    /**
     * The no-argument constructor sets this to 1, so it stays 0 only when a constructor is given 0
     * and keeps it as-is.
     */
    var mode: Int = 0

    private fun initMode(newMode: Int) {
        mode = newMode
    }

    /**
     * Stores newMode and then overwrites it. Values 3 to 29 end up unchanged, and anything else,
     * such as 0 or 30, becomes 1. The second argument is never read.
     */
    private fun initModeWith(newMode: Int, ignored: Int) {
        mode = newMode
        when (newMode) {
            in 3..29 -> initMode(newMode)
            else -> initMode(1)
        }
    }

    // Mode 0 crops, 3 fills the width, 4 fits, any other mode only shrinks to fit.
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        // Worked example: src 100x50 into dst 200x200 gives ratios 2 and 4. Mode 0 takes 4
        // (400x200, covering dst), and mode 4 takes 2 (200x100, inside dst). The default branch
        // gives 1 for this src because it already fits, and 0.5 for a 400x100 src.
        return when (this.mode) {
            0 -> {
                val max = Math.max(dstSize.width / srcSize.width,
                    dstSize.height / srcSize.height
                )
                ScaleFactor(max, max)
            }
            3 -> {
                // Only the width ratio counts. src 100x50 into dst 200x120 scales by 2, so the
                // height becomes 100 whatever dst's height is.
                val f: Float =
                    dstSize.width / srcSize.width
                ScaleFactor(f, f)
            }
            4 -> {
                val min = Math.min(dstSize.width / srcSize.width,
                    dstSize.height / srcSize.height
                )
                ScaleFactor(min, min)
            }
            else -> if (srcSize.width <= dstSize.width &&
                srcSize.height <= dstSize.height
            ) {
                ScaleFactor(1f, 1f)
            } else {
                val min2 = Math.min(dstSize.width / srcSize.width,
                    dstSize.height / srcSize.height
                )
                ScaleFactor(min2, min2)
            }
        }
    }

    /**
     * Names the class that openFileDescriptor returns and closeResource casts back to, so the two
     * stay paired.
     */
    override val parcelFileDescriptorClass: Class<*>
        get() = ParcelFileDescriptor::class.java

    @Throws(FileNotFoundException::class)
    override fun openFileDescriptor(file: File): Any {
        // Opens the file read-only. ParcelFileDescriptor.open throws FileNotFoundException when
        // the file cannot be opened.
        return ParcelFileDescriptor.open(file,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
    }

    fun getSpec(): Spec {
        // With the default mode of 1 this falls through to MaterialSpecs.
        return when (this.mode) {
            4 -> FoundationSpecs.SPEC


            5 -> TextSpecs.SPEC
            else -> MaterialSpecs.SPEC
        }
    }

    /**
     * Clears the list in place. A null or non-list argument makes the cast throw.
     */
    override fun accept(obj: Any?) {
        (obj as MutableList<*>).clear()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun getSignatures(
        packageManager: PackageManager,
        packageName: String,
    ): ArrayList<ByteArray>? {
        val packageInfo =
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        // signatures!! throws a NullPointerException if the package info carries no signature
        // array.
        val list: ArrayList<ByteArray> = ArrayList(packageInfo.signatures!!.size)
        for (signature in packageInfo.signatures!!) {
            // If any one signature cannot be converted, the whole result is null rather than a
            // shorter list.
            val bArr: ByteArray = CommonUtils.signatureBytes(signature) ?: return null
            list.add(bArr)
        }
        return list
    }

    /**
     * Only mode 0 supports this, returning a new DiscardingTrackOutput on each call whatever the
     * id and type. Other modes throw.
     */
    override fun createBuffer(id: Int, type: Int): TrackOutput {
        return when (mode) {
            0 -> DiscardingTrackOutput()
            else -> throw UnsupportedOperationException()
        }
    }

    override fun encode(obj: Any?, file: File, options: Options): Boolean {
        // Both casts and the decoder cast sit outside the try, so a resource that is not a
        // GifDrawable with a FrameDecoder throws instead of returning false.
        val wrapper = obj as Resource<*>
        val gifDrawable = wrapper.get() as GifDrawable
        return try {
            val frameLoader = gifDrawable.state.frameLoader
            // asReadOnlyBuffer gives a view with its own position, so writing it out does not move
            // the position of the decoder's buffer or let it be changed.
            val buffer: ByteBuffer = (frameLoader.decoder as FrameDecoder).rawData.asReadOnlyBuffer()
            IoUtils.writeToFile(buffer, file)
            true
        } catch (e: IOException) {
            // Only IOException is caught. The warning is logged only when the GifEncoder tag
            // allows WARN, and false tells the caller nothing was written.
            if (Log.isLoggable(
                    "GifEncoder",
                    Log.WARN
                )
            ) {
                Log.w(
                    "GifEncoder",
                    "Failed to encode GIF drawable data",
                    e
                )
            }
            false
        }
    }

    override fun onBitmapDecoded(bitmap: Bitmap, pool: BitmapPool) {
    }

    /**
     * Mode 12 builds a file loader around this object. Mode 14 wraps the registry's
     * Uri-to-AssetFileDescriptor loader. Every other mode wraps the URL-to-InputStream loader.
     */
    override fun createModelLoader(registry: ModelLoaderRegistry): ModelLoader {
        return when (mode) {
            12 -> return FileLoader(0, DelegateAdapter(10, this))
            14 -> return ModelLoaderWrapper(
                registry.build(
                    Uri::class.java,
                    AssetFileDescriptor::class.java
                ),
                0
            )
            else -> ByteStreamLoader(
                registry.build(
                    UrlModel::class.java,
                    InputStream::class.java
                )
            )
        }
    }

    /**
     * Mode 0 gives a concurrent map, mode 1 (the default) an insertion-ordered map, and mode 2 a
     * sorted set, whose elements must be mutually comparable. Any other mode gives a deque.
     */
    override fun createCollection(): Any {
        return when (mode) {
            0 -> { ConcurrentHashMap<Any, Any>() };
            1 -> { LinkedHashMap<Any, Any>() };
            2 -> { TreeSet<Any>() };
            else  -> {ArrayDeque<Any>()};
        }
    }

    override fun onResourceReady(seekMap: SeekMap) {
        // Mode 0 accepts the seek map and ignores it. Every other mode throws.
        when (mode) {
            0 -> {
                return
            }
            else -> throw UnsupportedOperationException()
        }
    }

    fun updateHash(obj: Any?) {
        // Folds the argument's hash in 31-based style, with null adding 0. For example, mode 1 and
        // a hash of 5 give 36. Int arithmetic wraps on overflow, and because every when branch
        // reads mode, this changes what later calls do.
        mode = mode * 31 + (obj?.hashCode() ?: 0)
    }

    override fun onStop() { }

    override fun release() {
        // Same pattern as onResourceReady: a no-op for mode 0, and it throws for any other mode.
        when (mode) {
            0 -> { return }
            else -> { throw UnsupportedOperationException() }
        }
    }

    override fun getType(): TypeInfo {
        // Every branch throws the same exception, so no mode ever returns a TypeInfo.
        when (mode) {
            0 -> throw IllegalStateException("This method should not be called")
            1 -> throw IllegalStateException("This method should not be called")
            else -> throw IllegalStateException("This method should not be called")
        }
    }

    @Throws(IOException::class)
    override fun closeResource(obj: Any?) {
        (obj as ParcelFileDescriptor).close()
    }

    override fun logUncaughtThrowable(throwable: Throwable) {
        // Logs only when the GlideExecutor tag allows ERROR. The throwable is not rethrown either
        // way.
        if (Log.isLoggable(
                "GlideExecutor",
                Log.ERROR
            )
        ) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
        }
    }

    companion object {
        @JvmField
        var instance: ModeHolder? = null

        // Points every recompose scope stored at the given anchors to the new owner.
        @JvmStatic
        fun assignScopeOwner(writer: SlotWriter, anchors: List<Anchor>, owner: ScopeOwner?) {
            if (!anchors.isEmpty()) {
                val size = anchors.size
                for (i in 0 until size) {
                    val anchor = anchors[i]
                    var groupIndex = anchor.location
                    if (groupIndex < 0) {
                        // A negative location counts back from the end. With writer.size 10, a
                        // location of -3 becomes group 7.
                        groupIndex += writer.size
                    }
                    val slotsStart = writer.slotIndex(writer.groupIndexToAddress(groupIndex), writer.groups)
                    val groups = writer.groups
                    // The next group's data start marks the exclusive end of this group's slots.
                    val slotsEnd = writer.dataIndex(writer.groupIndexToAddress(groupIndex + 1), groups)
                    // Only the group's first slot is read; a group with no slots yields
                    // Composer.Empty, which is not a RecomposeScope and so leaves nothing to
                    // update.
                    val slotIndex = 0 + slotsStart
                    val slot: Any?
                    slot = if (slotsStart <= slotIndex && slotIndex < slotsEnd) {
                        val address = writer.dataIndexToDataAddress(slotIndex)
                        writer.slots[address]
                    } else {
                        androidx.compose.runtime.Composer.Empty
                    }
                    val scope: RecomposeScope? = slot as? RecomposeScope
                    // A null owner clears the scope's owner. A non-scope slot is skipped.
                    scope?.owner = owner
                }
            }
        }

        @JvmStatic
        fun validateState(expectedState: String?, receivedState: String?) {
            // Equal strings pass, and so do two nulls. A null against a non-null value fails.
            if (expectedState == receivedState) {
                return
            }
            val tag: String = AuthManager.LOG_TAG
            val format = String.format(
                "Received state doesn't match. Received %s but expected %s",
                receivedState, expectedState,
            )
            Log.e(tag, format)
            // The log line carries both values, but the thrown error only gives the access_denied
            // code and a generic message.
            throw ServiceError(
                "access_denied",
                "The received state is invalid. Try again.",
            )
        }

        @JvmStatic
        fun getContactsDatabase(context: Context): ContactsDatabase {
            // Double-checked lazy init. The unlocked read is the fast path, and the re-check
            // inside the lock stops two threads from each building a database.
            val ins: ContactsDatabase? = ContactsDatabase.instance
            if (ins != null) {
                return ins
            }
            return synchronized(ContactsDatabase::class) {
                ContactsDatabase.instance?.let { return@synchronized it }
                // The application context is used so the singleton does not keep a shorter-lived
                // context alive.
                val applicationContext = context.applicationContext
                val builder = Room.databaseBuilder(
                    applicationContext,
                    ContactsDatabase::class.java,
                    "contacts_db"
                )
                // When the schema version changes with no migration, Room drops and recreates the
                // tables, so stored contacts are lost.
                builder.fallbackToDestructiveMigration()
                val database = builder.build() as ContactsDatabase
                ContactsDatabase.instance = database
                database
            }
        }

        @JvmStatic
        fun getNotificationsDatabase(context: Context): NotificationsDatabase {
            // Same lazily built singleton as getContactsDatabase, locked on NotificationsDatabase
            // and stored in notifications_db.
            val ins: NotificationsDatabase? = NotificationsDatabase.instance
            if (ins != null) {
                return ins
            }
            return synchronized(NotificationsDatabase::class) {
                NotificationsDatabase.instance?.let { return@synchronized it }
                val applicationContext = context.applicationContext
                val builder = Room.databaseBuilder(
                    applicationContext,
                    NotificationsDatabase::class.java,
                    "notifications_db"
                )
                builder.fallbackToDestructiveMigration()
                val database = builder.build() as NotificationsDatabase
                NotificationsDatabase.instance = database
                database
            }
        }

        @JvmStatic
        fun getWhoDatabase(context: Context): WhoDatabase {
            // Same lazily built singleton again, locked on WhoDatabase and stored in who_db.
            val ins: WhoDatabase? = WhoDatabase.instance
            if (ins != null) {
                return ins
            }
            return synchronized(WhoDatabase::class) {
                WhoDatabase.instance?.let { return@synchronized it }
                val applicationContext = context.applicationContext
                val builder = Room.databaseBuilder(
                    applicationContext,
                    WhoDatabase::class.java,
                    "who_db"
                )
                builder.fallbackToDestructiveMigration()
                val database = builder.build() as WhoDatabase
                WhoDatabase.instance = database
                database
            }
        }

        // Bits 2 and 4 of defaultsMask select the default start and end offsets.
        @JvmStatic
        fun createGradient(colors: List<*>, start: Long, end: Long, defaultsMask: Int): GradientBrush {
            // A mask of 6 uses both defaults, and a mask of 2 uses the default start with the
            // given end. The other bits are not read.
            val resolvedStart = if ((defaultsMask and 2) != 0) Offsets.ZERO else start
            val resolvedEnd = if ((defaultsMask and 4) != 0) Offsets.INFINITE else end
            return GradientBrush(colors, resolvedStart, resolvedEnd, 0)
        }

        @JvmStatic
        fun createColorFilterParams(blendMode: Int, color: Long): TintColorFilter {
            val porterDuffColorFilter: Any
            // From API 29 the filter comes from BlendModeFilters. Older builds get a
            // PorterDuffColorFilter built from the converted color and blend mode.
            porterDuffColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                BlendModeFilters.INSTANCE.create(color, blendMode)
            } else {
                PorterDuffColorFilter(
                    a_2.u(color),
                    a_2.w(blendMode)
                )
            }
            // Keeps the color and blend mode alongside the platform filter that was built from
            // them.
            return TintColorFilter(color, blendMode, porterDuffColorFilter)
        }

        @JvmStatic
        fun createDefaultLayoutParams(colors: List<*>): GradientBrush {
            val tileMode = TileModes.CLAMP
            // The brush runs from the origin straight down to an infinite y.
            return GradientBrush(colors,
                CommonUtils.offset(0f, 0f),
                CommonUtils.offset(0f, Float.POSITIVE_INFINITY),
                0
            )
        }
    }

    constructor(newMode: Int, ignored: Int) {
        // Goes through initModeWith, so any mode outside 3 to 29 becomes 1.
        this.initModeWith(newMode, ignored)
    }

    constructor() {
        mode = 1
    }

    constructor(newMode: Int) {
        // Stores any value as given, including 0 and values above 29.
        this.initMode(newMode)
    }

    constructor(newMode: Int, ignored: Int, extra: Long) {
        // Stores newMode directly, skipping the 3 to 29 check. The other two arguments are not
        // read.
        mode = newMode
    }

    override fun getEncodeStrategy(options: Options): Int {
        // Returns 1 for any options.
        return 1
    }

}
