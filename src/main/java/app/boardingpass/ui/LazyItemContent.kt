/*
 * Runs one of six composable jobs from a single three-argument function, chosen by kind and fed by
 * four untyped slots that each branch casts. Kinds 0 and 2 return a modifier from applyModifier.
 * Kind 1 remembers two objects built from a state holder and hands them to a layout call. Kind 3
 * fades and scales content inside a box. Kind 4 shows labeled content chosen by an index. Every
 * other kind shows a preview and an optional video. Remembered objects live in the composer's slot
 * table. They are rebuilt only when the slot holds SlotMarkers.EMPTY or a value passed to changed
 * differs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.boardingpass.ui

import androidx.compose.ui.layout.g1_2
import animatable.AnimatableFactory
import animationcore.DurationSpec
import animationcore.Easings
import animationcore.FloatAnimator
import effects.LaunchedEffects
import graphics.ColorValue
import graphics.PaintBrush
import graphics.SolidPaint
import helpers.ComposableLambdas
import helpers.StateHelpers
import insets.PaddingInsets
import layoutdefaults.BoxDefaults
import lazylist.ItemProviderLambda
import lazylist.ItemScope
import material.ExitCallback
import material.FadeAnimation
import material.ScaleAnimation
import material.SemanticsBlock
import material.SnackbarVisibility
import measure.SubcomposeMeasure
import outlines.ComposeOutlines
import outlines.LabeledContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableIntState as IntValueHolder
import androidx.compose.runtime.MutableIntState as IntValueState
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.Applier as UiApplier
import androidx.compose.runtime.State as ValueState
import saveable.StateHolder
import semantics.SemanticsModifiers
import slots.SlotMarkers
import textediting.EditorValue
import textediting.PositionMapping
import textinput.CursorBlinkEffect
import textinput.CursorDrawer
import textinput.StateToggle
import textinput.TextInputState
import textlayout.TextRangeValue
import ancillary.ComposeErrors
import flightstatus.BaseModifier
import androidx.compose.ui.Modifier
import uinode.NodeSetters
import unnamed.Helpers
import updater.NodeUpdater

/**
 * The slots have no fixed meaning. Each kind casts them to its own types, so a wrong slot set
 * throws ClassCastException on first invoke.
 */
class LazyItemContent(
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the two text slots first and moves slot4Text to the last field, so the field order
     * matches the other constructor.
     */
    constructor(slot4Text: String?, slot1Text: String?, slot2Value: Any?, slot3Value: Any?, kind: Int) :
        this(slot1Text, slot2Value, slot3Value, slot4Text, kind)

    /**
     * Callers pass (argument, Composer, Number flags). A p3 that is not a Number throws even in
     * the branches that discard it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These four lookups run on every call, whatever the kind, and the box branches share
        // them.
        val alignment = BoxDefaults.alignment
        val empty = SlotMarkers.EMPTY
        val unit = Unit
        val base = BaseModifier.INSTANCE
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return applyModifier(modifier, composer)
            }
            // The two remembered objects are created once per composition position, because each
            // is built only while its slot is empty. After that they are reused across
            // recompositions.
            1 -> {
                val holder = p1 as StateHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val itemProvider = slot4 as ValueState<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                var factorySlot = impl.rememberedValue()
                if (factorySlot === empty) {
                    val provider = ItemProviderLambda(2, itemProvider)
                    // The state holder p1 is read only on first creation, so a later call with a
                    // different holder keeps the first factory.
                    factorySlot = androidx.compose.foundation.lazy.layout.s_2(holder, provider)
                    impl.updateRememberedValue(factorySlot)
                }
                impl.endReplaceableGroup()
                val itemFactory = factorySlot as androidx.compose.foundation.lazy.layout.s_2
                impl.startReplaceableGroup(-492369756)
                var layoutSlot = impl.rememberedValue()
                if (layoutSlot === empty) {
                    // The second remembered object wraps itemFactory, and both persist together
                    // for as long as the group stays.
                    val reusePolicy = androidx.compose.foundation.lazy.layout.v_2(itemFactory)
                    layoutSlot = g1_2(reusePolicy)
                    impl.updateRememberedValue(layoutSlot)
                }
                impl.endReplaceableGroup()
                val subcomposeState = layoutSlot as g1_2
                val prefetchState = slot1 as androidx.compose.foundation.lazy.layout.f0_2?
                impl.startReplaceableGroup(-1523807258)
                // The prefetch step runs only when slot1 is not null. The group around it is
                // always opened and closed, so the slot layout stays the same either way.
                if (prefetchState != null) {
                    androidx.compose.foundation.lazy.layout.p_2.d(prefetchState, itemFactory, subcomposeState, impl, 576)
                }
                impl.endReplaceableGroup()
                val modifier = slot2 as Modifier
                val measure = slot3 as Function2<Any?, Any?, Any?>
                impl.startReplaceableGroup(511388516)
                // Kotlin's `or` on Booleans does not short-circuit, so both changed calls run on
                // every pass and each records its current value. The measure object is rebuilt
                // when either itemFactory or the measure lambda differs.
                val changed = impl.changed(itemFactory) or impl.changed(measure)
                var measureSlot = impl.rememberedValue()
                if (changed || measureSlot === empty) {
                    measureSlot = SubcomposeMeasure(itemFactory, 4, measure)
                    impl.updateRememberedValue(measureSlot)
                }
                impl.endReplaceableGroup()
                androidx.compose.ui.layout.r_2.c(
                    subcomposeState,
                    modifier,
                    measureSlot as Function2<Any?, Any?, Any?>,
                    impl,
                    8,
                    0
                )
                return unit
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return applyModifier(modifier, composer)
            }
            // Kind 3 wraps p1 content in a box whose alpha and scale come from two remembered
            // animators.
            3 -> {
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the caller's low bits (0xe) are zero, the branch works out its own. Take
                // changedFlags 16: an unchanged content instance gives dirty 18, a changed one
                // gives 20.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changedInstance(content)) 4 else 2)
                } else {
                    changedFlags
                }
                // Continuing the example, 18 and 0x5b is 18, so a skipping composer jumps to the
                // group end and returns. With 20 the mask gives 16, and the body runs.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                Helpers.checkValue(slot1)
                Helpers.checkValue(slot2)
                // Intrinsics.areEqual(null, null) is true, so visible is true here. The duration
                // is 150, the alpha animator starts at 0.0 and the scale animator at 0.8.
                val visible = kotlin.jvm.internal.Intrinsics.areEqual(null, null)
                val duration = if (visible) 150 else 75
                var delay = 0
                // The delay becomes 75 unless the normalized slot3 list has exactly one element. A
                // two-element list gives both specs a duration of 150 and a delay of 75.
                if (visible && StateHelpers.normalizedList(slot3 as List<*>).size != 1) {
                    delay = 75
                }
                val fadeSpec = DurationSpec(duration, delay, Easings.fade)
                Helpers.checkValue(slot1)
                val visibility = slot4 as SnackbarVisibility
                val exitCallback = ExitCallback(null, 4, visibility)
                val impl = composer as ComposerImpl
                // fade animation
                var alphaSlot = ComposeOutlines.readSlotInGroups(impl, 1016418159, -492369756)
                // The alpha animator is created only while its slot is empty, so a running fade
                // keeps its value across recompositions.
                if (alphaSlot === empty) {
                    alphaSlot = AnimatableFactory.create(if (!visible) 1.0f else 0.0f)
                    impl.updateRememberedValue(alphaSlot)
                }
                impl.endReplaceableGroup()
                val alpha = alphaSlot as FloatAnimator
                // The effect is keyed on visible. Only the fade gets the exit callback built
                // around slot4; the scale effect is passed null instead.
                LaunchedEffects.launchWithKey(visible, FadeAnimation(alpha, visible, fadeSpec, exitCallback, null), impl)
                val alphaState = alpha.state
                impl.endReplaceableGroup()
                // scale animation
                val scaleSpec = DurationSpec(duration, delay, Easings.scale)
                impl.startReplaceableGroup(2003504988)
                impl.startReplaceableGroup(-492369756)
                var scaleSlot = impl.rememberedValue()
                if (scaleSlot === empty) {
                    // With visible true, the scale starts at 0.8 and not at 1.0.
                    scaleSlot = AnimatableFactory.create(if (!visible) 1.0f else 0.8f)
                    impl.updateRememberedValue(scaleSlot)
                }
                impl.endReplaceableGroup()
                val scale = scaleSlot as FloatAnimator
                LaunchedEffects.launchWithKey(visible, ScaleAnimation(scale, visible, scaleSpec, null), impl)
                val scaleState = scale.state
                impl.endReplaceableGroup()
                // Both scale axes read the same scale state, and alpha reads the fade animator's
                // state. The result becomes the box's modifier after semantics are added.
                val animated = androidx.compose.ui.graphics.a_2.n(
                    base,
                    (scaleState.value as Number).toFloat(),
                    (scaleState.value as Number).toFloat(),
                    (alphaState.value as Number).toFloat(),
                    0.0f,
                    null,
                    false,
                    131064
                )
                Helpers.checkValue(slot1)
                val semantic = SemanticsModifiers.withSemantics(animated, false, SemanticsBlock(0))
                // box node setup
                val measurePolicy = ComposeOutlines.startBox(impl, 733328855, alignment, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.factory
                val skippable = androidx.compose.ui.layout.r_2.l(semantic)
                // Node creation needs a UI applier. Otherwise invalidApplier is called and a
                // NullPointerException is thrown, so no node is started.
                if (impl.applier !is UiApplier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // the current compoundKeyHash. This avoids a redundant set on every pass.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Helpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(impl, skippable, impl, 0, 2058660585)
                // Only the content's own bits (dirty and 0xe) go on to invokeContentAndEnd.
                ComposeOutlines.invokeContentAndEnd(dirty and 0xe, content, impl, false, true, false)
                impl.endReplaceableGroup()
                return unit
            }
            // Kind 4 pads a box with p1 and renders a title, a subtitle and one value from an
            // array.
            4 -> {
                val padding = p1 as PaddingInsets
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The same self-computed dirty bits as kind 3, but based on whether the padding
                // changed.
                val dirty = if ((changedFlags and 0xe) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(base, padding)
                val title = slot4 as String
                val subtitle = slot1 as String
                val values = slot2 as Array<Any?>
                // slot3 must be a MutableIntState, and its intValue indexes values. An index
                // outside the array throws ArrayIndexOutOfBoundsException during composition.
                val index = slot3 as IntValueHolder
                val impl = composer as ComposerImpl
                // box node setup
                val measurePolicy = ComposeOutlines.startBox(impl, 733328855, alignment, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.factory
                val skippable = androidx.compose.ui.layout.r_2.l(modifier)
                if (impl.applier !is UiApplier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Helpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(impl, skippable, impl, 0, 2058660585)
                LabeledContent.render(title, subtitle, impl, values[(index as IntValueState).intValue])
                impl.endReplaceableGroup()
                // The node started above is closed here, after the content, and then the two
                // remaining groups are ended.
                impl.endNode()
                impl.endReplaceableGroup()
                impl.endReplaceableGroup()
                return unit
            }
            else -> {
                // p1 only has to be an ItemScope. It is cast as a check and not used again.
                p1 as ItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This branch uses 0x51 on the caller's flags. For example, 16 gives 16, so it can
                // skip; 17 gives 17, so it runs.
                if ((changedFlags and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val videoPath = slot4 as String?
                val previewPath = slot1 as String?
                val modifier = slot2 as Modifier
                // basePath must be a non-null String. The video and preview paths may each be
                // null.
                val basePath = slot3 as String
                val impl = composer as ComposerImpl
                // box node setup
                val measurePolicy = ComposeOutlines.startBox(impl, 733328855, alignment, false, impl, -1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeSetters.factory
                val skippable = androidx.compose.ui.layout.r_2.l(base)
                if (impl.applier !is UiApplier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Helpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(impl, skippable, impl, 0, 2058660585)
                // showVideo starts false the first time and keeps its value across recompositions,
                // because it is created only while the slot is empty.
                var shownSlot = ComposeOutlines.readSlotInGroups(impl, 1385164249, -492369756)
                if (shownSlot === empty) {
                    shownSlot = StateHelpers.mutableState(false)
                    impl.updateRememberedValue(shownSlot)
                }
                impl.endReplaceableGroup()
                val showVideo = shownSlot as MutableValueState<Any?>
                // Each URL is basePath joined with its path, or null when the path is null. A null
                // preview skips the preview call, and a null video takes the fallback branch.
                val videoUrl = if (videoPath != null) Helpers.joinStrings(basePath, videoPath) else null
                val previewUrl = if (previewPath != null) Helpers.joinStrings(basePath, previewPath) else null
                // Each if/else path opens its own group with a distinct key. This keeps their
                // remembered slots apart when the branch taken changes.
                impl.startReplaceableGroup(405022276)
                if (previewUrl != null) {
                    impl.startReplaceableGroup(1157296644)
                    // The toggle is remembered and rebuilt only when the showVideo state object
                    // changes, so the preview gets the same callback instance from one pass to the
                    // next.
                    val changed = impl.changed(showVideo)
                    var toggleSlot = impl.rememberedValue()
                    if (changed || toggleSlot === empty) {
                        toggleSlot = StateToggle(showVideo, 3)
                        impl.updateRememberedValue(toggleSlot)
                    }
                    impl.endReplaceableGroup()
                    kotlin.jvm.internal.j_2.D(previewUrl, modifier, toggleSlot as Function0<Any?>, impl, 0, 0)
                }
                impl.endReplaceableGroup()
                // The current showVideo value, labeled "showVideo", drives renderContent. The
                // video lambda gets the modifier and videoUrl, and is registered under its own
                // key.
                if (videoUrl != null) {
                    impl.startReplaceableGroup(405022515)
                    ComposeErrors.renderContent(
                        showVideo.value as Boolean,
                        null,
                        null,
                        "showVideo",
                        ComposableLambdas.create(impl, -1608190998, ModifierContentLambda(modifier, 9, videoUrl)),
                        impl,
                        27648,
                        6
                    )
                    impl.endReplaceableGroup()
                } else {
                    impl.startReplaceableGroup(405023215)
                    androidx.compose.foundation.layout.a_2.d(modifier, impl)
                    impl.endReplaceableGroup()
                }
                ComposeOutlines.endGroups(impl, false, false, true, false)
                impl.endReplaceableGroup()
                return unit
            }
        }
    }

    /**
     * Builds the modifier for kinds 0 and 2 of invoke. Kind 0 takes the visibility path, and any
     * other kind the cursor path.
     */
    fun applyModifier(modifier: Modifier, composer: Composer): Modifier {
        when (kind) {
            0 -> {
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1840112047)
                // The four slots must be a VisibilityScopeImpl, an EnterSpec, an ExitSpec and a
                // String. The result is chained after the incoming modifier.
                val reconciled = modifier.then(
                    androidx.compose.animation.a_2.a(
                        (slot1 as VisibilityScopeImpl).transition,
                        slot2 as EnterSpec,
                        slot3 as ExitSpec,
                        slot4 as String,
                        impl,
                        0
                    )
                )
                impl.endReplaceableGroup()
                return reconciled
            }
            else -> {
                val impl = composer as ComposerImpl
                // The cursor alpha animator starts at 1.0 and is created once per position, so
                // blinking keeps its phase across recompositions.
                var alphaSlot = ComposeOutlines.readSlotInGroups(impl, 1634330012, -492369756)
                if (alphaSlot === SlotMarkers.EMPTY) {
                    alphaSlot = AnimatableFactory.create(1.0f)
                    impl.updateRememberedValue(alphaSlot)
                }
                impl.endReplaceableGroup()
                val cursorAlpha = alphaSlot as FloatAnimator
                val brush = slot1 as PaintBrush
                // an unspecified solid color hides the cursor
                var drawCursor = true
                if (brush is SolidPaint && brush.color == ColorValue.UNSPECIFIED) {
                    drawCursor = false
                }
                val state = slot2 as TextInputState
                val reconciled: Modifier
                // A cursor is drawn only if the state has focus, slot3's selection is collapsed
                // and drawCursor stayed true. A focused field with a two-character selection gets
                // no cursor.
                if (state.hasFocus() && TextRangeValue.isCollapsed((slot3 as EditorValue).selection) && drawCursor) {
                    val value = slot3 as EditorValue
                    val selection = TextRangeValue(value.selection)
                    val blink = CursorBlinkEffect(cursorAlpha, null)
                    // The blink effect and the CursorDrawer share cursorAlpha, so the drawn cursor
                    // follows the alpha that the blink effect animates.
                    LaunchedEffects.launchWithKeys(value.text, selection, blink, impl)
                    reconciled = androidx.compose.ui.draw.a_2.f(
                        modifier,
                        CursorDrawer(cursorAlpha, slot4 as PositionMapping, value, state, brush, 0)
                    )
                } else {
                    // Without a cursor, the base modifier is returned instead of the one passed
                    // in.
                    reconciled = BaseModifier.INSTANCE
                }
                impl.endReplaceableGroup()
                return reconciled
            }
        }
    }
}
