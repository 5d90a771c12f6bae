// Library internals moved out of DispatchTask (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from DispatchTask.kt, in invoke's and runAction's when (kind)
// again, in a class of this file's name; see the README.
package app.rendering

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.g_2
import androidx.appcompat.app.s0_2
import androidx.appcompat.app.y0_2
import androidx.fragment.app.z_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.z0_2
import c8.DatabaseConfig
import c8.OpenHelper
import c9.RequestState
import d2.LocaleHolder
import app.data.prefetch.DecodeInput
import app.data.prefetch.DecodeMimeTypes
import app.data.prefetch.DecodePaint
import app.data.prefetch.DecodeScaled
import app.data.prefetch.DecodedDrawable
import app.data.prefetch.ErrorCapture
import app.data.prefetch.HeaderInfo
import app.data.prefetch.SemaphoreGate
import app.presentation.views.ViewState
import dt.NumberUtils
import e2.LayoutHolder
import e2.LayoutWrapper
import f2.LocaleSequence
import f5.FrameHolder
import f5.FrameLoopAction
import app.tasks.TaskRunnable
import g1.ResultState
import peltedor.analytics.AnalyticsTracker
import iv.ArrayJoiner
import j2.ViewHolderRef
import j2.ViewRef
import j4.FileStoreHolder
import j4.PreferenceStore
import java.io.File
import java.util.ArrayList
import java.util.TreeMap
import l.SharedSQLiteStatement
import l9.DecodedImage
import app.peltedor.layer.StoryGroup2
import ly.CoroutineLauncher
import md.DelayedTarget
import n2.StateHolder
import n7.NavController
import n7.NavigatorState
import app.paylater3.LayoutUtils
import p9.PixelUtils
import app.peltedor.ui.ProgressBarView
import app.effects.TextLayerContainer
import app.effects.TextLayerState
import s8.Segment
import util.ByteFormatter
import t2.PopupState
import t9.AnimatedValue
import t9.AnimationSource
import u4.ExifReader
import animation2.ArrayUtils
import w8.SourceUtils
import x7.RoomDatabase
import app.font.FontDownloader
import app.loader.DataStoreHolder
import app.loader.DataStoreHolderKt
import app.loader.SessionHolder
import z9.OpenHelperCallback
import util.MainLooperSource
import app.effects.TextLayerView
import kotlin.jvm.internal.Ref
// ---- moved imports end ----

class DispatchTaskLibraryKinds(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> LocaleSequence(
            (target as LocaleHolder).intrinsics.textPaint.getTextLocale(),
            target.layout.text(),
        )
        2 -> LayoutWrapper((target as LayoutHolder).layout)
        3 -> (target as ViewHolderRef).view.context.getSystemService("input_method") as InputMethodManager
        4 -> BaseInputConnection((target as ViewRef).view, false)
        5 -> (target as StateHolder).let { holder ->
            val bind = (holder.sizeState.getValue() as ResultState).packedValue
            // Null while the size is unspecified or empty, so the factory only ever receives a
            // real size.
            if (bind != ResultState.Unspecified && !ResultState.isEmpty(bind)) holder.factory.create(bind) else null
        }
        6 -> {
            val holder = target as PopupState
            // True only when both the anchor bounds and the popup content size are known.
            PopupState.anchorBounds(holder) != null && holder.popupContentSize != null
        }
        7 -> {
            val file = (target as FileStoreHolder).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            // The absolute path is registered in a process-wide set under this lock. A second
            // store on the same file, opened while the path is still registered, fails here with
            // IllegalStateException.
            val lock = FileStoreHolder.activeFilesLock
            synchronized(lock) {
                if (!FileStoreHolder.activeFiles.add(absolutePath)) {
                    error(
                        "There are multiple DataStores active for the same file: $file." +
                            " You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).",
                    )
                }
            }
            file
        }
        8 -> {
            runAction()
            Unit
        }
        9 -> (target as DataStoreHolder).let { holder ->
            val lock = DataStoreHolder.lock
            // Built lazily under the lock and then reused, so every later call gets the store
            // created with the first caller's context.
            synchronized(lock) {
                var value = DataStoreHolder.instance
                if (value == null) {
                    value = DataStoreHolder.delegate.getValue(
                        holder.context,
                        DataStoreHolderKt.properties[0],
                    ) as PreferenceStore
                    DataStoreHolder.instance = value
                }
                value
            }
        }
        10 -> {
            runAction()
            Unit
        }
        11 -> {
            val holder = target as m1_2
            y0_2(holder, z0_2()).i(
                b1_2::class.java,
                "androidx.lifecycle.internal.SavedStateHandlesVM",
            ) as b1_2
        }
        12 -> {
            val holder = target as NavController
            val companion = NavigatorState.sharedLock
            NavigatorState(holder.context, holder.registry)
        }
        13 -> ((target as SharedSQLiteStatement).database as RoomDatabase)
            .compile(target.sql())
        14 -> (target as DatabaseConfig).let { holder ->
            val helper = if (holder.name != null && holder.useNoBackupDirectory) {
                val outputFile = File(holder.context.getNoBackupFilesDir(), holder.name)
                val callback2 = OpenHelperCallback(28, null)
                OpenHelper(
                    holder.context,
                    outputFile.getAbsolutePath(),
                    callback2,
                    holder.callback,
                    holder.allowDataLossOnRecovery,
                )
            } else {
                val openHelperCallback = OpenHelperCallback(28, null)
                OpenHelper(
                    holder.context,
                    holder.name,
                    openHelperCallback,
                    holder.callback,
                    holder.allowDataLossOnRecovery,
                )
            }
            // Write-ahead logging is applied after construction on both branches.
            helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
            helper
        }
        15 -> arrayOfNulls<Segment>(
            (target as Array<*>).size,
        )
        16 -> (target as RequestState).imageResult.getValue() as DecodedImage
        17 -> (target as SemaphoreGate).let { gate ->
            val bufferedSource = gate.owner.source()
            val errorCapture = ErrorCapture(bufferedSource)
            // Each header pass reads from a peek of this buffered source, so the final decode
            // still starts at the first byte.
            val source = SourceUtils.buffered(errorCapture)
            // First pass only reads the image bounds and mime type.
            val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(
                source.peek().inputStream(),
                null,
                boundsOptions,
            )
            // A read failure recorded by errorCapture is rethrown after each pass, so it surfaces
            // as its own exception rather than as a missing bitmap.
            errorCapture.error?.let { throw it }
            boundsOptions.inJustDecodeBounds = false
            val paint = DecodePaint.paint
            val mimeType = boundsOptions.outMimeType
            val jpegMimeTypes = DecodeMimeTypes.supportedMimeTypes
            // The mode ordinal decides whether EXIF orientation is read: 0 never, 1 only for mime
            // types in the supported set, 2 always.
            val configOverride = when (ArrayUtils.ordinal(gate.mode)) {
                0 -> false
                1 -> mimeType != null && mimeType in jpegMimeTypes
                2 -> true
                else -> throw z_2(15)
            }
            val headerInfo = if (configOverride) {
                val exifDebug = ExifReader.verbose
                val inputStream = source.peek().inputStream()
                val decodeInput = DecodeInput(inputStream)
                val exifReader = ExifReader(decodeInput)
                val defaultHeader = HeaderInfo.NONE
                // Orientations 2, 4, 5 and 7 are mirrored.
                val isFlipped = when (exifReader.orientation()) {
                    2, 4, 5, 7 -> true
                    else -> false
                }
                HeaderInfo(isFlipped, exifReader.rotationDegrees())
            } else {
                HeaderInfo.NONE
            }
            errorCapture.error?.let { throw it }
            boundsOptions.inMutable = false
            val sourceParam = gate.source
            val prefColorSpace = sourceParam.colorSpace
            if (prefColorSpace != null) {
                boundsOptions.inPreferredColorSpace = prefColorSpace
            }
            boundsOptions.inPremultiplied = sourceParam.premultipliedAlpha
            val b2 = sourceParam.config
            // A flipped or rotated image is redrawn on a software Canvas below, so an unset or
            // HARDWARE config is replaced by ARGB_8888.
            val configOverride2 = if (
                (headerInfo.isFlipped || headerInfo.rotationDegrees > 0) &&
                    (b2 == null || b2 == Bitmap.Config.HARDWARE)
            ) {
                Bitmap.Config.ARGB_8888
            } else {
                b2
            }
            // RGB_565 uses half the memory and has no alpha channel. It is chosen only for JPEG
            // input, and only when allowed.
            val needsJpegRemap = if (
                sourceParam.allowRgb565 &&
                    configOverride2 == Bitmap.Config.ARGB_8888 &&
                    boundsOptions.outMimeType == "image/jpeg"
            ) {
                Bitmap.Config.RGB_565
            } else {
                configOverride2
            }
            // A source whose header reports RGBA_F16 keeps that config unless HARDWARE was
            // requested, so its precision is not narrowed.
            val shouldScaleHardware = if (boundsOptions.outConfig ==
                Bitmap.Config.RGBA_F16 &&
                needsJpegRemap != Bitmap.Config.HARDWARE
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                needsJpegRemap
            }
            boundsOptions.inPreferredConfig = shouldScaleHardware
            val decodeTarget = gate.owner.metadata()
            val prefersScaledOutput =
                decodeTarget is DecodeScaled && LayoutUtils.isOriginal(sourceParam.size)
            val context = sourceParam.context
            // At original size with scaled metadata, the image is scaled from its stored density
            // to the screen's densityDpi instead of being sampled.
            if (prefersScaledOutput) {
                boundsOptions.inSampleSize = 1
                boundsOptions.inScaled = true
                boundsOptions.inDensity = (decodeTarget as DecodeScaled).density
                boundsOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
            } else {
                val requestedWidth = boundsOptions.outWidth
                // Zero or negative bounds mean the header gave no size. The bitmap is then decoded
                // without sampling or scaling.
                if (requestedWidth > 0 && boundsOptions.outHeight > 0) {
                    val availableHeight = boundsOptions.outHeight
                    val swapHeight = headerInfo.rotationDegrees
                    // Width and height swap when the image is rotated by 90 or 270 degrees.
                    val sampleWidth = if (swapHeight == 90 || swapHeight == 270) {
                        availableHeight
                    } else {
                        requestedWidth
                    }
                    val sampleHeight = if (swapHeight != 90 && swapHeight != 270) {
                        availableHeight
                    } else {
                        requestedWidth
                    }
                    val sizeTarget = sourceParam.size
                    val maxWidth = if (LayoutUtils.isOriginal(sizeTarget)) {
                        sampleWidth
                    } else {
                        PixelUtils.toPx(sizeTarget.width, sourceParam.scale)
                    }
                    val maxHeight = if (LayoutUtils.isOriginal(sizeTarget)) {
                        sampleHeight
                    } else {
                        PixelUtils.toPx(sizeTarget.height, sourceParam.scale)
                    }
                    // Sample sizes are powers of two. Example: fitting 4000x3000 into 1000x1000
                    // gives 4 and 2; ordinal 0 takes 2, ordinal 1 takes 4.
                    val baseSampleSize = Integer.highestOneBit(sampleWidth / maxWidth)
                    val heightSampleSize = Integer.highestOneBit(sampleHeight / maxHeight)
                    val precision = sourceParam.scale
                    var sampleSize = when (ArrayUtils.ordinal(precision)) {
                        0 -> Math.min(baseSampleSize, heightSampleSize)
                        1 -> Math.max(baseSampleSize, heightSampleSize)
                        else -> throw z_2(15)
                    }
                    // A source smaller than the target makes highestOneBit return 0, which is
                    // raised to 1 here.
                    if (sampleSize < 1) sampleSize = 1
                    boundsOptions.inSampleSize = sampleSize
                    val scaledWidth = sampleWidth.toDouble() / sampleSize
                    val scaledHeight = sampleHeight.toDouble() / sampleSize
                    val widthScale = maxWidth / scaledWidth
                    val heightScale = maxHeight / scaledHeight
                    // This is the scale left after sampling. With sample 2, 2000x1500 into
                    // 1000x1000 gives 0.5 and 0.667, and ordinal 0 keeps 0.667, giving 1333x1000
                    // so both sides reach the target. With sample 4, 1000x750 gives 1.0 and 1.333,
                    // and ordinal 1 keeps 1.0 so both sides fit.
                    val scaleFactor = when (ArrayUtils.ordinal(precision)) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw z_2(15)
                    }
                    // With allowInexactSize the image is never enlarged; only downscaling is
                    // applied.
                    val limitedScale = if (sourceParam.allowInexactSize && scaleFactor > 1.0) {
                        1.0
                    } else {
                        scaleFactor
                    }
                    // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side to
                    // Integer.MAX_VALUE gives the ratio the finest integer precision. At exactly
                    // 1.0, scaling is switched off.
                    boundsOptions.inScaled = limitedScale != 1.0
                    if (boundsOptions.inScaled) {
                        if (limitedScale > 1.0) {
                            boundsOptions.inDensity = NumberUtils.roundToInt(
                                Integer.MAX_VALUE / limitedScale,
                            )
                            boundsOptions.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            boundsOptions.inDensity = Integer.MAX_VALUE
                            boundsOptions.inTargetDensity = NumberUtils.roundToInt(
                                Integer.MAX_VALUE * limitedScale,
                            )
                        }
                    }
                } else {
                    boundsOptions.inSampleSize = 1
                    boundsOptions.inScaled = false
                }
            }
            val bitmap = source.use { bufferedInput ->
                BitmapFactory.decodeStream(bufferedInput.inputStream(), null, boundsOptions)
            }
            errorCapture.error?.let { throw it }
            var decodedBitmap = bitmap ?: throw IllegalStateException(
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.",
            )
            // The bitmap is tagged with the display density so the BitmapDrawable below draws it
            // at its pixel size.
            decodedBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)
            val swapHeight = headerInfo.rotationDegrees
            if (headerInfo.isFlipped || swapHeight > 0) {
                val sourceMatrix = Matrix()
                val centerX = decodedBitmap.getWidth() / 2.0f
                val centerY = decodedBitmap.getHeight() / 2.0f
                if (headerInfo.isFlipped) {
                    sourceMatrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (swapHeight > 0) {
                    sourceMatrix.postRotate(swapHeight.toFloat(), centerX, centerY)
                }
                val bounds = RectF(
                    0f,
                    0f,
                    decodedBitmap.getWidth().toFloat(),
                    decodedBitmap.getHeight().toFloat(),
                )
                // Rotating about the center can move the bounds off the origin. Example: 400x200
                // turned 90 degrees maps to x 100..300 and y -100..300. It is then shifted by
                // (-100, 100) to cover 0..200 by 0..400.
                sourceMatrix.mapRect(bounds)
                if (bounds.left != 0.0f || bounds.top != 0.0f) {
                    sourceMatrix.postTranslate(-bounds.left, -bounds.top)
                }
                // Turns of 90 and 270 degrees swap the output's width and height.
                val transformedBitmap = if (swapHeight == 90 || swapHeight == 270) {
                    Bitmap.createBitmap(
                        decodedBitmap.getHeight(),
                        decodedBitmap.getWidth(),
                        decodedBitmap.getConfig() ?: Bitmap.Config.ARGB_8888,
                    )
                } else {
                    Bitmap.createBitmap(
                        decodedBitmap.getWidth(),
                        decodedBitmap.getHeight(),
                        decodedBitmap.getConfig() ?: Bitmap.Config.ARGB_8888,
                    )
                }
                Canvas(transformedBitmap).drawBitmap(decodedBitmap, sourceMatrix, DecodePaint.paint)
                // The decoded bitmap is recycled once copied and must not be used afterwards.
                decodedBitmap.recycle()
                decodedBitmap = transformedBitmap
            }
            val resources = context.getResources()
            DecodedDrawable(
                BitmapDrawable(resources, decodedBitmap),
                boundsOptions.inSampleSize > 1 || boundsOptions.inScaled,
            )
        }
        18 -> ((target as AnimationSource) as AnimatedValue).getValue().let { (it as Number).toFloat() }
        19 -> (target as StoryGroup2).properties
            ?.let { source ->
                val map = TreeMap(source)
                val list = ArrayList<Pair<Any?, Any?>>(map.size)
                for (entry in map.entries) {
                    list.add(Pair(entry.key, entry.value))
                }
                ArrayJoiner.join(LayoutUtils.encode(list.toString()), ByteFormatter.instance)
            }
        21 -> AnalyticsTracker(
            (target as ViewState).analytics,
        )
        22 -> {
            val handler = Handler(Looper.getMainLooper())
            // The follow-up runs on the main thread after 600 ms. This call returns without
            // waiting for it.
            handler.postDelayed(TaskRunnable(7, target as DelayedTarget), 600L)
            Unit
        }
        23 -> {
            (target as ProgressBarView).onTimeCompleted.invoke()
            Unit
        }
        24 -> {
            (target as TextLayerContainer).setActive(false)
            true
        }
        // The story SDK's text layer (TextLayerView, the SDK's own view, not built) passes kind 25 as its font-load callback.
        25 -> {
            (target as TextLayerView).onLayerLoad.invoke()
            Unit
        }
        26 -> {
            val holder = target as TextLayerState
            s0_2(17, holder)
        }
        27 -> {
            val file = File((target as FontDownloader).context.getCacheDir(), "stry-fonts")
            if (!file.exists()) {
                // The directory is created on first use, and later calls return it as is. mkdir
                // creates only this one level under the cache directory.
                file.mkdir()
            }
            file
        }
        else -> (target as MainLooperSource).let { g_2(it, it.context.getMainLooper(), 4) }
    }

    fun runAction() {
        when (kind) {
            8 -> (target as SessionHolder).instance.getValue()
            else -> {
                val holder = target as FrameHolder
                val baseTimeNanos = (holder.clock.invoke() as Number).toLong()
                val zeroLoopDelta = Ref.LongRef()
                val loopDeltaNanos = Ref.LongRef()
                val secondsLock = holder.lock
                synchronized(secondsLock) {
                    // Elapsed time and frame interval are read together under the holder's lock so
                    // both come from one state. At 60 fps the interval is 1_000_000_000 / 60 =
                    // 16_666_666 ns. Zero frames per second throws ArithmeticException.
                    zeroLoopDelta.element = baseTimeNanos - holder.startTimeNanos
                    loopDeltaNanos.element = 1_000_000_000L / holder.framesPerSecond
                }
                CoroutineLauncher.launchTask(
                    holder.scope,
                    null,
                    0,
                    FrameLoopAction(zeroLoopDelta, loopDeltaNanos, holder, baseTimeNanos, null),
                    3,
                )
            }
        }
    }
}
