package app.prinevex.ui

import android.app.Application
import android.app.PendingIntent
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.os.Trace
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.service.ErrorReport
import app.work.StoryGroupView2
import account.miles.ClampUtils
import account.miles.MathUtils
import com.weldaro.copaAirlines.MyApplication
import com.mttnow.android.copa.production.R
import core.AppContexts
import extractor.FrameSampleNumber
import flac.FlacMetadata
import interaction.InteractionTracker
import java.io.BufferedReader
import java.io.IOException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import layers.LayerItem
import layers.ProductLayerContent
import loading.FallbackInfo
import logging.ErrorLogger
import material.ButtonStyles
import media.MediaUtil
import media.ParsableBytes
import modifiers.applyIf
import org.json.JSONArray
import pager.FixedPageSize
import pager.rememberPagerState
import playservices.PlayServicesAvailability
import playservices.PlayServicesRepairableException
import security.ProviderInstallers
import selection.BaseTrackChoice
import selection.TrackChoice
import sequences.WrappedSequence
import shape.CutCorner
import shape.EdgeShape
import shape.RoundedCorner
import shapes.ShapeFactory
import spacing.Paddings
import storyview.LayerItemsView
import styles.TextStyles
import text.TextStyleSpec
import app.ui.theme.AppColors
import androidx.compose.ui.Modifier
import app.paylater3.UiHelpers

@Volatile
@JvmField
var classLoader: ClassLoader? = null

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

fun View.createRoundedBackground(
    fillColor: Int,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
): GradientDrawable = createRoundedBackgroundWithStroke(
    fillColor = fillColor,
    topLeft = topLeft,
    topRight = topRight,
    bottomRight = bottomRight,
    bottomLeft = bottomLeft,
    strokeColor = null,
    strokeWidth = 0,
)

fun View.createRoundedBackgroundWithStroke(
    fillColor: Int,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
    strokeColor: Int?,
    strokeWidth: Int,
): GradientDrawable = MathUtils.getDrawable(
    context,
    R.drawable.st_default_interactive_bg
).let { drawable -> (drawable as GradientDrawable).mutate() as GradientDrawable }.apply {
    setColor(fillColor)
    // A stroke is set only when a color is given; strokeWidth is ignored otherwise.
    strokeColor?.let { setStroke(strokeWidth, it) }
    // Eight values as x/y radius pairs, clockwise from top-left; each corner uses the same radius
    // on both axes.
    cornerRadii = floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
    )
}

/** Builds a uniform rounded rectangle with all four corners at [radius]. */
fun View.createUniformRoundedBackground(
    fillColor: Int = 0,
    radius: Float,
    strokeColor: Int? = null,
    strokeWidth: Int = 0,
): GradientDrawable = createRoundedBackgroundWithStroke(
    fillColor = fillColor,
    topLeft = radius,
    topRight = radius,
    bottomRight = radius,
    bottomLeft = radius,
    strokeColor = strokeColor,
    strokeWidth = strokeWidth,
)

/** Exposes the elements of a [JSONArray] as a lazily mapped sequence. */
fun JSONArray.parseEntries(): WrappedSequence =
    WrappedSequence((0 until length()).asSequence().map { index -> get(index) })

fun onLayerItemClick(view: LayerItemsView, layerItem: LayerItem, action: String?, products: List<Any?>?) {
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

fun beginTraceSection(sectionName: String) {
    // Trace sections need API 18; on older devices this does nothing.
    if (MediaUtil.sdkInt >= 18) {
        Trace.beginSection(sectionName)
    }
}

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
            val blockSize = readFrameBlockSize(blockSizeKey, data)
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

fun checkArgumentWithMessage(message: String?, condition: Boolean) {
    if (!condition) {
        // A null message becomes the text "null".
        throw IllegalArgumentException(message.toString())
    }
}

fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid indices are 0 until size; a size of 0 rejects every index.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException()
    }
}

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

fun checkState(condition: Boolean) {
    if (!condition) {
        throw IllegalStateException()
    }
}

fun checkStateNotNull(value: Any?) {
    if (value == null) {
        throw IllegalStateException()
    }
}

fun closeQuietly(reader: BufferedReader?) {
    if (reader != null) {
        try {
            reader.close()
        } catch (e: IOException) {
            // Ignored: nothing useful can be done when closing fails.
        }
    }
}

fun createCornerTreatment(cornerFamily: Int): ClampUtils {
    // Only family 1 gives a cut corner; 0 and any unknown value fall back to rounded.
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return RoundedCorner()
        }
        return CutCorner()
    }
    return RoundedCorner()
}

fun createDefaultEdgeTreatment(): EdgeShape = EdgeShape(0)

@Composable
fun RoundedActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Float = 42f,
    fontSize: Float = 20f,
    color: Long = AppColors.primary,
    textStyle: TextStyleSpec = TextStyles.BUTTON_TITLE_NORMAL.toTextStyle(),
    testTag: String? = null,
    onClick: () -> Unit = {}
) {
    val interactionSource = remember { InteractionTracker() }
    val pressed = ClampUtils.collectPressedState(interactionSource)
    // Pressed wins over disabled: while pressed the fill takes the accent color and the label
    // switches to the surface color, inverting the idle look.
    val background = if (pressed.value) color else if (!enabled) AppColors.disabledFill else AppColors.surface
    val contentColor = if (!pressed.value) color else AppColors.surface
    val shape = ShapeFactory.roundedShape()
    val border = androidx.compose.foundation.a_2.a(1f, if (enabled) color else AppColors.disabledBorder)
    val sizedModifier = androidx.compose.foundation.layout.d_2.h(Modifier, height)
    val hasTestTag = testTag != null
    // Keyed on testTag so the tagging lambda is rebuilt only when the tag changes; it runs only
    // when a tag is present, so orEmpty() never supplies an empty tag.
    val tagModifier = remember(testTag) { { base: Modifier -> base.withTag(testTag.orEmpty()) } }
    val buttonModifier = modifier.then(sizedModifier.applyIf(hasTestTag, tagModifier))
    val horizontalPadding = 20f
    val verticalPadding = 6f
    val contentPadding = Paddings(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    ClampUtils.button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        border = border,
        colors = ButtonStyles.colors(background, AppColors.surface),
        contentPadding = contentPadding,
    ) {
        ButtonLabel(text, textStyle, contentColor, fontSize, enabled)
    }
}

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
