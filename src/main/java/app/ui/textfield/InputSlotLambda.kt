/*
 * A slot lambda that serves two unrelated contents, chosen by a kind code fixed at construction.
 * Kind 0 returns a scrollable Modifier driven by a DragState. Kind 1 emits a full-size background
 * box: inside it, a column shows a WebPage when a url is present, and a LoadingIndicator is placed
 * over the column when loading is shown. The three captured slots mean different things per kind:
 * first a flag, then the DragState or url, then the interaction source or WebViewClient.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.textfield

import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.ui.theme.AppColors
import appliers.failOnInvalidApplier
import groups.closeGroups
import groups.materializeAndGroup
import layoutsupport.boxMeasurePolicy
import layoutsupport.columnMeasurePolicy
import relays.FloatRelay
import remembering.rememberLatest
import shared.IndexedLambda
import shared.updateKeyHash
import updaters.setNodeValue
import web.LoadingIndicator
import web.WebPage

class InputSlotLambda private constructor(
    private val kind: Int,
    private val capturedEnabled: Boolean,
    private val capturedLabel: Any?,
    private val capturedModifier: Any?
) : (Any?, Composer, Int) -> Any {

    constructor(position: DragState, enabled: Boolean, interactionSource: MutableInteractionSource?) :
        this(0, enabled, position, interactionSource)

    constructor(showLoading: Boolean, url: String?, client: WebViewClient) :
        this(1, showLoading, url, client)

    /**
     * Any kind other than 0 takes the box path, and only that path reads changed. The slotLayout
     * argument is never used.
     */
    override fun invoke(slotLayout: Any?, middleComposer: Composer, changed: Int): Any {
        return when (kind) {
            0 -> invokeScroll(middleComposer)
            else -> invokeBox(middleComposer, changed)
        }
    }

    private fun invokeScroll(composer: Composer): Any {
        // Each start group here must be matched by an end in reverse order. This outer group
        // closes last, just before returning, and the inner keyed groups close in between.
        composer.startReplaceableGroup(805428266)
        val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
        val position = capturedLabel as DragState
        // Scrolling is reversed for every vertical field and for horizontal fields in
        // left-to-right layouts. Only a horizontal field in a right-to-left layout scrolls
        // unreversed.
        val reverseDirection = position.orientation.value == Orientation.Vertical || !isRtl
        composer.startReplaceableGroup(753734506)
        val positionChanged = composer.changed(position)
        var onDelta = composer.rememberedValue()
        // The delta handler is rebuilt only when a different DragState arrives; otherwise the
        // remembered one is reused.
        if (positionChanged || onDelta === Composer.Empty) {
            onDelta = IndexedLambda(18, position)
            composer.updateRememberedValue(onDelta)
        }
        val deltaHandler = onDelta as Function1<*, *>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-180460798)
        // The ScrollableState below is created once, with no keys, and it receives the result of
        // rememberLatest rather than the handler itself.
        val latestDelta = rememberLatest(deltaHandler, composer)
        composer.startReplaceableGroup(-492369756)
        var rememberedState = composer.rememberedValue()
        if (rememberedState === Composer.Empty) {
            val relay = FloatRelay(2, latestDelta)
            val created = ScrollableState(relay)
            composer.updateRememberedValue(created)
            rememberedState = created
        }
        composer.endReplaceableGroup()
        val scrollState = rememberedState as ScrollableState
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(511388516)
        val stateChanged = composer.changed(scrollState) or composer.changed(position)
        var wrapped = composer.rememberedValue()
        if (stateChanged || wrapped === Composer.Empty) {
            // Rebuilt when either the scroll state or the DragState changes, so the wrapper always
            // pairs the current two objects.
            wrapped = PositionedScrollState(scrollState, position)
            composer.updateRememberedValue(wrapped)
        }
        composer.endReplaceableGroup()
        val result = Modifier.scrollable(
            state = wrapped as PositionedScrollState,
            orientation = position.orientation.value,
            overscrollEffect = null,
            // Scrolling is pointless while there is nothing to scroll.
            enabled = capturedEnabled && position.extent.floatValue != 0f,
            reverseDirection = reverseDirection,
            flingBehavior = null,
            interactionSource = capturedModifier as MutableInteractionSource?
        )
        composer.endReplaceableGroup()
        return result
    }

    private fun invokeBox(composer: Composer, changed: Int): Any {
        // The mask 0x51 keeps bits 0, 4 and 6. Work is skipped only when bit 4 is the only one of
        // those set and the composer is skipping. Example: changed 16 skips, while 17 or 80
        // recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill = Modifier.fillMaxSize()
            val boxModifier = fill.background(AppColors.ScreenBackground)
            val url = capturedLabel as String?
            val client = capturedModifier as WebViewClient
            composer.startReplaceableGroup(733328855)
            val boxPolicy = boxMeasurePolicy(Alignments.boxContent, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val boxContent = materializerOf(boxModifier)
            // The applier check is done once and its result reused for both the box node and the
            // column node.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                failOnInvalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only updated below.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            setNodeValue(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            setNodeValue(composer, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged recomposition skips the write.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            materializeAndGroup(composer, boxContent, composer, 0, 2058660585)
            // The box scope is kept so the loading indicator, emitted after the column, can be
            // aligned within the box.
            val boxScope = BoxScopeInstance
            composer.startReplaceableGroup(132129763)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignments.columnContent, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = materializerOf(Modifier)
            if (!hasApplier) {
                failOnInvalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            setNodeValue(composer, columnPolicy, setMeasurePolicy)
            setNodeValue(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            materializeAndGroup(composer, columnContent, composer, 0, 2058660585)
            composer.startReplaceableGroup(395149613)
            composer.startReplaceableGroup(1145364041)
            // With a null url the column stays empty, and only the background and the optional
            // indicator show.
            if (url != null) {
                WebPage(url, fill, client, composer, 560, 0)
            }
            // Once the column's groups are closed, the indicator below is emitted as a later child
            // of the box, so it is placed over the column.
            closeGroups(composer, false, false, false, true)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // For this kind, capturedEnabled holds the show-loading flag.
            if (capturedEnabled) {
                LoadingIndicator(with(boxScope) { Modifier.align(Alignments.loader) }, composer, 0, 0)
            }
            closeGroups(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
        // Kind 1 yields Unit; kind 0 yields the Modifier.
        return Unit
    }
}
