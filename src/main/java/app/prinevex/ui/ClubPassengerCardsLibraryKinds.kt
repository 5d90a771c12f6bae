// Library internals moved out of ClubPassengerCards (not built): ExoPlayer's FLAC/AC-4 frame and
// seek-table parsing, track fallback, trace sections and TTML style merging, Play services' dynamite loader thread,
// connection-error notification and signature hash, Material's elevation overlay and colour utilities, and the
// story SDK's own layer panel and layer-item click handling (the SDK is a stand-in; its views are not in the tree).
// The served libraries hold them under their real names. Lines moved verbatim from ClubPassengerCards.kt; they
// stand in an object of this file's name, out of the build; see the README.
package app.prinevex.ui
import android.app.Application
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewParent
import androidx.core.view.ViewCompat
import app.analytics.ClientHolder
import app.service.ErrorReport
import app.ui.shape.ElevationShapeDrawable
import app.work.StoryGroupView2
import audio.AudioFrameHeader
import blocks.BlockResult
import blocks.BlockScope
import bytes.ByteReader
import colors.XyzColor
import core.AppContexts
import extractor.FrameSampleNumber
import flac.FlacMetadata
import gp.ShapeDrawable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import layers.LayerItem
import layers.ProductLayerContent
import loading.FallbackInfo
import logging.ErrorLogger
import media.ParsableBitArray as FrameBitReader
import media.MediaUtil
import media.ParsableBytes
import media.SampleBuffer
import media.SeekTableReader
import org.json.JSONArray
import pager.FixedPageSize
import androidx.compose.foundation.pager.rememberPagerState
import playservices.PlayServicesAvailability
import com.google.android.gms.common.GooglePlayServicesRepairableException as PlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller as ProviderInstallers
import selection.BaseTrackChoice
import selection.TrackChoice
import sequences.WrappedSequence
import storyview.LayerItemsView
import styles.ValueBag
import tables.SeekTable
import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paylater3.UiHelpers
import com.weldaro.copaAirlines.MyApplication
import app.prinevex.ui.ClubPassengerCards.frameSizeTable
import app.prinevex.ui.ClubPassengerCards.whitePoint
// ---- moved imports end ----

object ClubPassengerCardsLibraryKinds {
    /** Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating the group and thread if missing. */
    @JvmStatic
    @Synchronized
    fun getDynamiteThread(): Thread? {
        // The main thread's group is the root searched, so the loader group and thread are shared by
        // everything in the process. A null group means no thread is returned.
        val threadGroup = Looper.getMainLooper().thread.threadGroup ?: return null
        var thread: Thread? = null
        // This locks the Void class object, which any other code in the process can also lock, so
        // lookup and creation are serialized with it.
        synchronized(Void::class.java) {
            try {
                val activeGroupCount = threadGroup.activeGroupCount()
                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                threadGroup.enumerate(groups)
                var group: ThreadGroup? = null
                for (index in 0 until activeGroupCount) {
                    val candidate = groups[index]!!
                    if ("dynamiteLoader" == candidate.name) {
                        group = candidate
                        break
                    }
                }
                // The new group is created under the main thread's group, so the next search finds it
                // by name.
                val loaderGroup = group ?: ThreadGroup(threadGroup, "dynamiteLoader")
                val activeCount = loaderGroup.activeCount()
                val threads = arrayOfNulls<Thread>(activeCount)
                loaderGroup.enumerate(threads)
                var found: Thread? = null
                for (index in 0 until activeCount) {
                    val candidate = threads[index]!!
                    if ("GmsDynamite" == candidate.name) {
                        found = candidate
                        break
                    }
                }
                // An existing thread is reused, so a second call never starts another one.
                thread = found
                if (found == null) {
                    val created = DynamiteLoaderThread(loaderGroup)
                    thread = created
                    // This is set before start() so the new thread does not keep the loader it would
                    // otherwise inherit. A newly created thread therefore reports a null loader.
                    created.contextClassLoader = null
                    created.start()
                }
            } catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
            }
        }
        return thread
    }

    @JvmStatic
    @Composable
    fun LayerListPanel(
        modifier: Modifier = Modifier,
        listHeader: List<StoryGroupView2> = emptyList(),
        listMain: List<StoryGroupView2> = emptyList(),
        duration: Float = 328f,
        isAnimated: Boolean = false,
        layersVisible: HashSet<StoryLayerGroupModel3> = HashSet(),
        onTouch: (StoryLayerGroupModel3) -> Unit = {},
        onCubeCancel: (StoryLayerGroupModel3) -> Unit = {},
        onPause: (StoryLayerGroupModel3) -> Unit = {},
        onContinue: (StoryLayerGroupModel3) -> Unit = {},
        onPauseIcon: (StoryLayerGroupModel3, Int) -> Unit = { _, _ -> }
    ) {
        // With the default duration of 328, this gives about 322.
        val adjustedDuration = duration / 1.01863f

        if (isAnimated) {
            // The animated branch always shows two placeholder pages, whatever the lists hold.
            val placeholderPages = IntRange(1, 2).toList()
            val pagerState = rememberPagerState(0) { placeholderPages.size }
            UiHelpers.AnimatedContentPanel(
                pagerState = pagerState,
                modifier = modifier,
                paddings = androidx.compose.foundation.layout.a_2.c(28f, 32f),
                pageSize = FixedPageSize(duration),
                pageSpacing = 16f,
                content = { page ->
                    HorizontalPagerContentLambda(
                        page = page,
                        duration = duration,
                        adjustedDuration = adjustedDuration
                    )
                }
            )
        } else {
            // One page per entry across both lists; two empty lists give zero pages.
            val pagerState = rememberPagerState(0) { listHeader.size + listMain.size }
            UiHelpers.AnimatedContentPanel(
                pagerState = pagerState,
                modifier = modifier,
                paddings = androidx.compose.foundation.layout.a_2.c(28f, 32f),
                pageSize = FixedPageSize(duration),
                pageSpacing = 16f,
                content = { page ->
                    HomePagerContent(
                        page = page,
                        headerList = listHeader,
                        duration = duration,
                        adjustedDuration = adjustedDuration,
                        mainList = listMain,
                        pagerState = pagerState,
                        layersVisible = layersVisible,
                        onPause = onPause,
                        onContinue = onContinue,
                        onTouch = onTouch,
                        onCubeCancel = onCubeCancel,
                        onPauseIcon = onPauseIcon
                    )
                }
            )
        }
    }

    /** Exposes the elements of a [JSONArray] as a lazily mapped sequence. */
    @JvmStatic
    fun JSONArray.parseEntries(): WrappedSequence =
        WrappedSequence((0 until length()).asSequence().map { index -> get(index) })

    @JvmStatic
    fun handleLayerItemClick(view: LayerItemsView, layerItem: LayerItem, action: String?, products: List<Any?>?) {
        val content = layerItem.content
        if (content is ProductLayerContent) {
            val attributes = content.details?.attributes
            // Only items that carry product attributes open the product view.
            if (!attributes.isNullOrEmpty()) {
                view.onProductClick(content.productId, layerItem, products)
                return
            }
        }
        // Anything else, including product content without attributes, falls back to the generic user
        // action.
        view.onUserActionClick(layerItem, action)
    }

    @JvmStatic
    fun beginTraceSection(sectionName: String) {
        // Trace sections need API 18; on older devices this does nothing.
        if (MediaUtil.sdkInt >= 18) {
            Trace.beginSection(sectionName)
        }
    }

    @JvmStatic
    fun checkFrameHeader(
        data: ParsableBytes,
        metadata: FlacMetadata,
        frameStartMarker: Int,
        sampleNumberHolder: FrameSampleNumber,
    ): Boolean {
        // Saved before any read because the CRC check below covers the header from its first byte.
        var position = data.position
        val frameHeader = data.readUnsignedInt()
        val syncCode = frameHeader ushr 16
        if (syncCode != frameStartMarker.toLong()) {
            return false
        }
        // The low bit of the 16-bit sync field is the blocking-strategy flag: 1 means variable block
        // size, so the coded number is already a sample number.
        val isBlockSizeVariable = (syncCode and 1L) == 1L
        val blockSizeKey = (frameHeader shr 12 and 0xfL).toInt()
        val sampleRateKey = (frameHeader shr 8 and 0xfL).toInt()
        val channelAssignmentKey = (frameHeader shr 4 and 0xfL).toInt()
        val bitsPerSampleKey = (frameHeader shr 1 and 7L).toInt()
        val reservedBit = (frameHeader and 1L) == 1L

        // Keys 0..7 code key+1 independent channels; 8..10 are two-channel decorrelation modes, so
        // they only fit stereo streams. Keys above 10 never match.
        val channelsMatch = if (channelAssignmentKey <= 7) {
            channelAssignmentKey == metadata.channels - 1
        } else {
            channelAssignmentKey <= 10 && metadata.channels == 2
        }
        // Bits-per-sample key 0 means "take it from the stream metadata", so it always matches.
        if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.bitsPerSampleKey) && !reservedBit) {
            val sampleNumberRead = try {
                val number = data.readUtf8EncodedLong()
                // With a fixed block size the coded value is a frame index, so it is scaled to a
                // sample number: frame 10 with maxBlockSize 4096 gives 40960.
                sampleNumberHolder.sampleNumber = if (!isBlockSizeVariable) number * metadata.maxBlockSize else number
                true
            } catch (e: NumberFormatException) {
                false
            }
            if (sampleNumberRead) {
                val blockSize = blockSizeForIndex(blockSizeKey, data)
                // A result of -1 is rejected, as is a block larger than the stream metadata allows.
                if (blockSize != -1 && blockSize <= metadata.maxBlockSize) {
                    val sampleRate = metadata.sampleRate
                    // Keys 1..11 must equal the stream's own key; 12 reads a byte in kHz, 13 a short
                    // in Hz, 14 a short in tens of Hz (4410 gives 44100); 15 never matches. Key 0
                    // defers to the metadata.
                    val sampleRateMatches = if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            sampleRateKey == metadata.sampleRateKey
                        } else if (sampleRateKey == 12) {
                            data.readUnsignedByte() * 1000 == sampleRate
                        } else if (sampleRateKey <= 14) {
                            val value = data.readUnsignedShort()
                            (if (sampleRateKey == 14) value * 10 else value) == sampleRate
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                    if (sampleRateMatches) {
                        val crc = data.readUnsignedByte()
                        // The CRC byte has just been read, so the covered header runs from the saved
                        // start up to endPosition - 1.
                        val endPosition = data.position
                        val bytes = data.bytes
                        val crcEnd = endPosition - 1
                        // CRC-8 over the header bytes, excluding the CRC byte itself.
                        var computedCrc = 0
                        // This walks from the position captured before the header read, so that
                        // capture must stay ahead of any read from data.
                        while (position < crcEnd) {
                            val index = computedCrc xor (bytes[position].toInt() and 0xff)
                            computedCrc = MediaUtil.crc8Table[index]
                            position++
                        }
                        if (crc == computedCrc) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun handleConnectionError(error: Throwable, report: ErrorReport?) {
        // Only TLS failures try to update the security provider; all other errors are just logged.
        if (error !is SSLHandshakeException && error !is SSLException) {
            ErrorLogger.log(report)
        } else {
            val application: Application = MyApplication.instance
            val applicationContext = AppContexts.application().applicationContext
            val pendingIntent: PendingIntent? = null
            try {
                // Updates the security provider, then checks that a TLSv1.2 engine can be created.
                ProviderInstallers.installIfNeeded(applicationContext)
                val instance = SSLContext.getInstance("TLSv1.2")
                instance.init(null, null, null)
                instance.createSSLEngine()
            } catch (e: PlayServicesRepairableException) {
                val availability = PlayServicesAvailability.instance
                val statusCode = e.connectionStatusCode
                val resolutionIntent = availability.getErrorResolutionIntent(applicationContext, "n", statusCode)
                availability.showErrorNotification(
                    applicationContext,
                    statusCode,
                    if (resolutionIntent != null) {
                        PendingIntent.getActivity(applicationContext, 0, resolutionIntent, 201326592)
                    } else {
                        // With no resolution intent, the notification is shown without an action.
                        pendingIntent
                    }
                )
            } catch (e: Exception) {
                // Any other failure while updating the provider or building the engine is only logged.
                ErrorLogger.log(ErrorReport(9, e))
            }
        }
    }

    @JvmStatic
    fun createFallbackInfo(trackSelection: TrackChoice): FallbackInfo {
        // One timestamp for all tracks, so every exclusion check sees the same instant.
        val now = SystemClock.elapsedRealtime()
        // The cast throws for any TrackChoice that is not a BaseTrackChoice.
        val length = (trackSelection as BaseTrackChoice).tracks.size
        var excludedTracks = 0
        for (index in 0 until length) {
            if (trackSelection.isExcluded(index, now)) {
                excludedTracks++
            }
        }
        return FallbackInfo(1, 0, length, excludedTracks)
    }

    /** Writes a 7-byte header (sync bytes followed by a 24-bit size) into [buffer]. */
    @JvmStatic
    fun writeSyncHeader(size: Int, buffer: SampleBuffer) {
        // The buffer is reset to the seven bytes filled in below; indices 0 to 6 must all be written.
        buffer.reset(7)
        val data = buffer.data
        // The first four bytes are fixed and do not depend on size.
        data[0] = -84
        data[1] = 64
        data[2] = -1
        data[3] = -1
        // Size is written big-endian over three bytes; bits above 24 are dropped. Example: 70000 =
        // 0x011170 gives 0x01, 0x11, 0x70.
        data[4] = (size shr 16 and 0xff).toByte()
        data[5] = (size shr 8 and 0xff).toByte()
        data[6] = (size and 0xff).toByte()
    }

    /** Converts an L* lightness value to an ARGB color through CIE XYZ. */
    @JvmStatic
    fun lightnessToArgb(lightnessColor: Float): Int {
        if (lightnessColor < 1.0f) {
            return android.graphics.Color.BLACK
        }
        if (lightnessColor > 99.0f) {
            return android.graphics.Color.WHITE
        }
        // With a* = b* = 0, X and Z get the same ratio as Y, so the result is a neutral gray. At L*
        // 50, fy = 66/116 ≈ 0.569 and the ratio ≈ 0.184, giving X ≈ 17.5, Y ≈ 18.4 and Z ≈ 20.1.
        val fy = (lightnessColor + 16.0f) / 116.0f
        val lightness = if (lightnessColor > 8.0f) {
            fy * fy * fy
        } else {
            lightnessColor / 903.2963f
        }
        val fyCubed = fy * fy * fy
        val exceedsEpsilon = fyCubed > 0.008856452f
        val finalX = if (exceedsEpsilon) fyCubed else (fy * 116.0f - 16.0f) / 903.2963f
        val finalZ = if (!exceedsEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else fyCubed
        return XyzColor.toArgb(
            finalX * whitePoint[0],
            lightness * whitePoint[1],
            finalZ * whitePoint[2]
        )
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppSignatureSha1(
        context: Context,
        appPackageName: String
    ): ByteArray? {
        // A missing package throws NameNotFoundException to the caller instead of returning null.
        val packageInfo = ClientHolder.getClient(context).getPackageInfo(64, appPackageName)
        val signatures = packageInfo.signatures
        // This gives a hash only when there is exactly one signature; a null array or several
        // signatures return null.
        if (signatures?.size == 1) {
            var sha1: MessageDigest? = null
            // This tries to get the digest twice; if both attempts throw, sha1 stays null and the
            // function returns null.
            for (i in 0..1) {
                try {
                    sha1 = MessageDigest.getInstance("SHA1")
                    if (sha1 != null) break
                } catch (e: NoSuchAlgorithmException) {
                }
            }
            return sha1?.digest(packageInfo.signatures[0].toByteArray())
        }
        return null
    }
    /*
     * Covers the animated colour box, the dividers and indicators, the send-receipt dialog,
     * the notification bell, the message banner, the tag merging, and the audio frame and
     * seek table parsing.
     */
    /**
     * Index 1 is fixed at 192. Indices 2..5 give 576 shifted left (576, 1152, 2304, 4608), and
     * 8..15 give 256 shifted left (256 up to 32768). Any other index, 0 included, returns -1.
     */
    @JvmStatic
    fun blockSizeForIndex(blockSizeIndex: Int, headerBytes: ByteReader): Int {
        return when (blockSizeIndex) {
            1 -> 192
            in 2..5 -> 576 shl (blockSizeIndex - 2)
            // Indices 6 and 7 are the only ones that consume input: one byte or one short from
            // headerBytes, plus one. The reader must be positioned at that value when they are
            // called.
            6 -> headerBytes.readByteValue() + 1
            7 -> headerBytes.readShortValue() + 1
            in 8..15 -> 256 shl (blockSizeIndex - 8)
            else -> -1
        }
    }

    /**
     * With no existing bag, null names give null, one name returns the map's bag, and several
     * names are merged into a new bag. With an existing bag, the names are merged into it in place
     * and it is returned. An empty names array returns existing as it is, null included.
     */
    @JvmStatic
    fun mergeByNames(
        existing: ValueBag?,
        names: Array<String>?,
        tagsByName: Map<String, ValueBag>,
    ): ValueBag? {
        if (existing == null) {
            if (names == null) {
                return null
            }
            if (names.size == 1) {
                // This returns the instance held in tagsByName, not a copy. Passing the result
                // back later as existing merges into the map's entry.
                return tagsByName[names[0]]
            }
            if (names.size > 1) {
                val bag = ValueBag()
                for (name in names)
                    bag.merge(tagsByName[name])
                return bag
            }
        } else {
            if (names != null && names.size == 1) {
                existing.merge(tagsByName[names[0]])
                return existing
            }
            if (names != null && names.size > 1) {
                for (name in names)
                    existing.merge(tagsByName[name])
            }
        }
        return existing
    }

    /**
     * The block configures a fresh BlockScope first. Its enabled flag is then copied onto options,
     * restore is always cleared, and the target is applied before building.
     */
    @JvmStatic
    fun buildFromBlock(block: BlockScope.() -> Unit): BlockResult {
        val builder = BlockScope()
        builder.block()
        val enabled = builder.enabled
        val toolBar = builder.options
        toolBar.enabled = enabled
        toolBar.restore = false
        toolBar.setTarget(builder.target, false, builder.keepState)
        return toolBar.build()
    }

    /**
     * Every field is read in sequence from one bit stream. Moving or dropping a read shifts every
     * later field, even where the value read is unused.
     */
    @JvmStatic
    fun parseAudioFrameHeader(reader: FrameBitReader): AudioFrameHeader {
        val offsetBytes = reader.readBits(16)
        var correctedOffset = reader.readBits(16)
        // 65535 in the second 16-bit field is an escape. The real value comes from the next 24
        // bits, and 7 is added instead of 4. Example: 1000 becomes 1004, while an escape followed
        // by 70000 becomes 70007.
        val additionalSamples = if (correctedOffset == 65535) {
            correctedOffset = reader.readBits(24)
            7
        } else {
            4
        }
        correctedOffset += additionalSamples
        // When the first 16-bit field is 44097, two more are added on top of the 4 or 7.
        if (offsetBytes == 44097) {
            correctedOffset += 2
        }
        var calculatedTotal = reader.readBits(2)
        // The loop builds a variable-length value. Each 2-bit group is added to the running value,
        // and while the following bit is set the sum is incremented and shifted left by two.
        // Example: groups 1 (bit set) then 2 (bit clear) give 1+1=2, 2 shl 2=8, 8+2=10, so the
        // total becomes 3+10=13. A single group with no continuation gives a total in 3..6.
        if (calculatedTotal == 3) {
            // The value keeps growing by further 2-bit groups while the continuation bit is set.
            var previousResult = 0
            while (true) {
                var partial = reader.readBits(2) + previousResult
                if (!reader.readBit()) {
                    calculatedTotal += partial
                    break
                }
                partial++
                previousResult = partial shl 2
            }
        }
        val bitsAvailable = reader.readBits(10)
        // A set flag bit is followed by a 3-bit count. Only a non-zero count is followed by two
        // more bits, which are skipped. These reads must stay to keep the stream aligned.
        if (reader.readBit()) {
            if (reader.readBits(3) > 0) {
                reader.skipBits(2)
            }
        }
        // This single bit chooses between 48000 and 44100, and the choice decides which table
        // indices are accepted below.
        val blankIntervals = if (reader.readBit()) 48000 else 44100
        val leadingSpaces = reader.readBits(4)
        val lastMatchIndex = frameSizeTable
        var decisionValue = 0
        // With 44100, only index 13 is accepted, giving 2048; any other index leaves the result at
        // 0. With 48000, indices 0..13 are accepted and 14 or 15 leave it at 0. This also keeps
        // the lookup inside the 14-entry table.
        if (blankIntervals == 44100 && leadingSpaces == 13) {
            decisionValue = lastMatchIndex[leadingSpaces]
        } else if (blankIntervals == 48000 && leadingSpaces < 14) {
            decisionValue = lastMatchIndex[leadingSpaces]
            // The 10-bit value modulo 5 adds one to selected entries. Remainders 1 and 3 add one
            // at indices 3 and 8, remainder 2 at 8 and 11, remainder 4 at 3, 8 and 11, and
            // remainder 0 nowhere. Example: index 3 (1601) with 6 gives 1602, and index 8 (800)
            // with 7 gives 801.
            val modValue = bitsAvailable % 5
            if (modValue == 1) {
                if (leadingSpaces == 3 || leadingSpaces == 8) {
                    decisionValue++
                }
            } else if (modValue == 2) {
                if (leadingSpaces == 8 || leadingSpaces == 11) {
                    decisionValue++
                }
            } else if (modValue != 3) {
                if (modValue == 4 && (leadingSpaces == 3 || leadingSpaces == 8 || leadingSpaces == 11)) {
                    decisionValue++
                }
            } else {
                if (leadingSpaces == 3 || leadingSpaces == 8) {
                    decisionValue++
                }
            }
        }
        return AudioFrameHeader(
            calculatedTotal,
            blankIntervals,
            correctedOffset,
            decisionValue,
        )
    }

    @JvmStatic
    fun parseSeekTable(reader: SeekTableReader): SeekTable {
        reader.skipBytes(1)
        // The block's end is the position just after the length field plus the length. It is
        // computed before any entry is read.
        val available = reader.readLength()
        val size = reader.position.toLong() + available
        // Each entry takes 18 bytes: two 8-byte values and 2 skipped bytes. Example: a length of
        // 40 gives 2 entries, and the 4 spare bytes are consumed by the final skip.
        val offsets = available / 18
        var timeOffsets = LongArray(offsets)
        var sampleOffsets = LongArray(offsets)

        var offsetIndex = 0
        while (offsetIndex < offsets) {
            val offset = reader.readLong()
            // A first value of -1 ends the table early. Both arrays are trimmed to the entries
            // read so far, so they always have equal length.
            if (offset == -1L) {
                timeOffsets = Arrays.copyOf(timeOffsets, offsetIndex)
                sampleOffsets = Arrays.copyOf(sampleOffsets, offsetIndex)
                break
            }
            timeOffsets[offsetIndex] = offset
            sampleOffsets[offsetIndex] = reader.readLong()
            reader.skipBytes(2)
            offsetIndex++
        }
        // Skipping to the computed end leaves the reader at the end of the block in every case:
        // whether the table ran to its count, stopped at -1 (the rest of that entry included) or
        // had spare bytes.
        val value2 = (size - reader.position).toInt()
        reader.skipBytes(value2)
        return SeekTable(timeOffsets, sampleOffsets)
    }

    /**
     * Only ElevationShapeDrawable backgrounds take the value; any other background, or none, leaves
     * the view unchanged.
     */
    @JvmStatic
    fun setElevation(view: View, elevation: Float) {
        val background = view.background
        if (background is ElevationShapeDrawable) {
            background.setElevation(elevation)
        }
    }

    /**
     * Does nothing unless the background is an ElevationShapeDrawable.
     */
    @JvmStatic
    fun syncBackgroundParentOffset(view: View) {
        val background = view.background
        if (background is ElevationShapeDrawable) {
            syncParentOffset(view, background)
        }
    }

    /**
     * Sums the elevation of all ancestor views and stores it on the drawable
     * when the drawable's elevation overlay is enabled.
     */
    @JvmStatic
    fun syncParentOffset(current: View, nestedScrollDispatcher: ShapeDrawable) {
        val overlay = nestedScrollDispatcher.state.elevationOverlay
        // With no overlay or a disabled one, the stored parent elevation is left as it was.
        if (overlay != null && overlay.enabled) {
            var parent: ViewParent? = current.parent
            var parentOffset = 0f
            // Walks up until the first parent that is not a View, so only View ancestors add their
            // elevation.
            while (parent is View) {
                parentOffset += ViewCompat.getElevation(parent)
                parent = parent.parent
            }
            val state = nestedScrollDispatcher.state
            // The drawable is updated only when the summed elevation changes, which skips repeat work
            // when the layout is unchanged.
            if (state.parentElevation != parentOffset) {
                state.parentElevation = parentOffset
                nestedScrollDispatcher.updateElevation()
            }
        }
    }
    @Volatile
    @JvmField
    var classLoader: ClassLoader? = null
    // Lazily creates and caches the class loader
    @JvmStatic
    @Synchronized
    fun getCachedClassLoader(): ClassLoader? {
        // Creation runs under the lock, so only one loader is built. If the getter returns null,
        // creation is tried again on the next call.
        if (classLoader == null) classLoader = getDynamiteClassLoader()
        return classLoader
    }
    @JvmField
    @Volatile
    var loaderThread: Thread? = null
    /** Returns the context class loader of the dynamite loader thread, starting that thread if needed. */
    @JvmStatic
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        if (loaderThread == null) {
            loaderThread = getDynamiteThread()
        }
        // This is null when the lookup failed. Nothing is cached in that case, so the next call
        // searches again.
        val thread = loaderThread ?: return null
        var loader: ClassLoader? = null
        // Reading under the thread's monitor orders this read with any code that sets the loader while
        // holding the same monitor.
        synchronized(thread) {
            try {
                loader = thread.contextClassLoader
            } catch (e: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
            }
        }
        return loader
    }
}
