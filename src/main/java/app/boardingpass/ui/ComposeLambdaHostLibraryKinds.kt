// Library internals moved out of ComposeLambdaHost (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from ComposeLambdaHost.kt, in a class of this file's name
// with its constructor and invoke; see the README.
// Kinds 0 and 4 with measure: foundation's layout measure and text field minimum size; kind 1: a transition's
// captured animation spec; kinds 2, 3, 5, 6, 7 with buildModifier: foundation's consumed/padding window insets,
// text field minimum size and the selection magnifiers; kind 8: the story SDK's interaction handler (its storage
// and condition updates).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.boardingpass.ui

import androidx.compose.ui.layout.j0_2
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.m0_2
import animationcore.FiniteAnimationSpec
import animationcore.TransitionSegment
import collections.EmptyMap
import com.appsamurai.peltedor.Story
import com.appsamurai.peltedor.StoryComponent
import com.appsamurai.peltedor.StoryImageQuizComponent
import com.appsamurai.peltedor.StoryPollComponent
import com.appsamurai.peltedor.StoryQuizComponent
import com.appsamurai.peltedor.PeltedorView
import details.Ranges
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import kotlin.jvm.functions.Function1
import lambdas.CapturingLambda
import layout.ConsumedInsetsModifier
import layout.InsetsPaddingModifier
import layout.WindowInsets
import manager.DataUpdateType
import platform.CompositionLocals
import provider.ComponentState
import readers.StateReader
import androidx.compose.runtime.MutableState
import selection.MagnifierAnimation
import selection.MagnifierSizeUpdater
import selection.SelectionManager
import selection.TextFieldSelectionManager
import text.TextStyle
import textfield.TextFieldSize
import textfield.TextLayoutHelper
import unit.Constraints
import unit.Density
import unit.IntSize
import unit.LayoutDirection
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.layout.r_2
import collections.EmptyList
import com.appsamurai.peltedor.StoryGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
// ---- moved imports end ----

class ComposeLambdaHostLibraryKinds(@JvmField val kind: Int, @JvmField val captured: Any?) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * This builds the modifier for kinds 2, 3, 5 and 6. Every other kind takes the last branch,
     * which expects a SelectionManager. Each branch wraps its work in its own replaceable group
     * and reads remembered values in a fixed order, so that order must not change between
     * compositions.
     */
    fun buildModifier(modifier: Modifier, composer: Composer): Modifier {
        val empty = Sentinels.EMPTY
        return when (kind) {
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1608161351)
                val onChanged = captured as Function1
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(onChanged)
                var value = composerImpl.rememberedValue()
                // The slot holds Sentinels.EMPTY on first composition, so the modifier is built
                // then and again whenever the captured callback changes.
                if (changed || value === empty) {
                    value = ConsumedInsetsModifier(onChanged)
                    composerImpl.updateRememberedValue(value)
                }
                composerImpl.endReplaceableGroup()
                val result = value as ConsumedInsetsModifier
                composerImpl.endReplaceableGroup()
                result
            }
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1415685722)
                val insets = captured as WindowInsets
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(insets)
                var value = composerImpl.rememberedValue()
                // The padding modifier is rebuilt only when the captured insets change, or on
                // first composition.
                if (changed || value === empty) {
                    value = InsetsPaddingModifier(insets)
                    composerImpl.updateRememberedValue(value)
                }
                composerImpl.endReplaceableGroup()
                val result = value as InsetsPaddingModifier
                composerImpl.endReplaceableGroup()
                result
            }
            5 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density
                val fontFamilyResolver = composerImpl.consume(CompositionLocals.LocalFontFamilyResolver) as FontFamilyResolver
                val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                val style = captured as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // The style is resolved again when either the captured style or the layout
                // direction changes.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolvedValue = composerImpl.rememberedValue()
                if (styleChanged || resolvedValue === empty) {
                    resolvedValue = kotlin.jvm.internal.j_2.u1(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolvedValue)
                }
                composerImpl.endReplaceableGroup()
                val resolvedStyle = resolvedValue as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // The typeface is resolved again when the resolver or the resolved style changes.
                // A missing weight falls back to FontWeight.Normal, a missing font style to 0, and
                // a missing synthesis to 1.
                val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typefaceValue = composerImpl.rememberedValue()
                if (fontChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    val resolvedWeight = fontWeight ?: FontWeight.Normal
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    // This requires the local font family resolver to be FontFamilyResolverImpl;
                    // any other implementation fails this cast. The result is a State, so a
                    // typeface that loads later updates typefaceState.value without a new
                    // remember.
                    typefaceValue = (fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, resolvedWeight, fontStyleValue, fontSynthesisValue)
                    composerImpl.updateRememberedValue(typefaceValue)
                }
                composerImpl.endReplaceableGroup()
                val typefaceState = typefaceValue as State<*>
                composerImpl.startReplaceableGroup(-492369756)
                // This is remembered with no keys, so it is created once per call site and never
                // replaced. Density, resolver, style or typeface changes reach it only through the
                // in-place field updates below.
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = TextFieldSize(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
                    composerImpl.updateRememberedValue(sizeValue)
                }
                composerImpl.endReplaceableGroup()
                val textFieldSize = sizeValue as TextFieldSize
                val typeface = typefaceState.value
                // The size's fields are compared one by one, and the minimum size is recomputed
                // only when one of them differs. The remembered holder is updated in place, so no
                // new holder is allocated while nothing changes. Layout direction is compared by
                // identity and the other fields by equality.
                if (layoutDirection !== textFieldSize.layoutDirection || density != textFieldSize.density ||
                    fontFamilyResolver != textFieldSize.fontFamilyResolver || resolvedStyle != textFieldSize.style ||
                    typeface != textFieldSize.typeface
                ) {
                    textFieldSize.layoutDirection = layoutDirection
                    textFieldSize.density = density
                    textFieldSize.fontFamilyResolver = fontFamilyResolver
                    textFieldSize.style = resolvedStyle
                    textFieldSize.typeface = typeface
                    textFieldSize.minSize = TextLayoutHelper.computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver, TextLayoutHelper.EMPTY_TEXT, 1)
                }
                // The kind 4 host measures its content against this TextFieldSize.
                val result = r_2.j(Modifier, ComposeLambdaHost(4, textFieldSize))
                composerImpl.endReplaceableGroup()
                result
            }
            6 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1914520728)
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density
                composerImpl.startReplaceableGroup(-492369756)
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    // The size starts at zero and is kept current by the updater below.
                    sizeValue = SheetComposables.mutableStateOf(IntSize(0L))
                    composerImpl.updateRememberedValue(sizeValue)
                }
                composerImpl.endReplaceableGroup()
                val magnifierSize = sizeValue as MutableState<Any?>
                val magnifierCenter = CapturingLambda(captured as TextFieldSelectionManager, 6, magnifierSize)
                composerImpl.startReplaceableGroup(-1347892975)
                // The updater is replaced when the size state or the density changes, so it never
                // writes with a stale density.
                val changed = composerImpl.changed(magnifierSize) or composerImpl.changed(density)
                var updaterValue = composerImpl.rememberedValue()
                if (changed || updaterValue === empty) {
                    updaterValue = MagnifierSizeUpdater(density, magnifierSize, 1)
                    composerImpl.updateRememberedValue(updaterValue)
                }
                val platformMagnifier = updaterValue as Function1
                composerImpl.endReplaceableGroup()
                val springSpec = MagnifierAnimation.SPRING_SPEC
                val result = ModifierExtensions.composed(modifier, MagnifierModifierFactory(magnifierCenter, platformMagnifier))
                composerImpl.endReplaceableGroup()
                result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density
                composerImpl.startReplaceableGroup(-492369756)
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = SheetComposables.mutableStateOf(IntSize(0L))
                    composerImpl.updateRememberedValue(sizeValue)
                }
                composerImpl.endReplaceableGroup()
                val magnifierSize = sizeValue as MutableState<Any?>
                val magnifierCenter = CapturingLambda(captured as SelectionManager, 7, magnifierSize)
                composerImpl.startReplaceableGroup(-753410549)
                val changed = composerImpl.changed(magnifierSize) or composerImpl.changed(density)
                var updaterValue = composerImpl.rememberedValue()
                if (changed || updaterValue === empty) {
                    updaterValue = MagnifierSizeUpdater(density, magnifierSize, 3)
                    composerImpl.updateRememberedValue(updaterValue)
                }
                val platformMagnifier = updaterValue as Function1
                composerImpl.endReplaceableGroup()
                val springSpec = MagnifierAnimation.SPRING_SPEC
                val result = ModifierExtensions.composed(modifier, MagnifierModifierFactory(magnifierCenter, platformMagnifier))
                composerImpl.endReplaceableGroup()
                result
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> measure(p1 as m0_2, p2 as j0_2, (p3 as Constraints).value)
            1 -> {
                p1 as TransitionSegment
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(438406499)
                // The captured spec is returned for every transition segment. The segment is
                // checked by its cast but never read.
                val spec = captured as FiniteAnimationSpec
                composerImpl.endReplaceableGroup()
                spec
            }
            2, 3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            4 -> measure(p1 as m0_2, p2 as j0_2, (p3 as Constraints).value)
            5, 6, 7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            8 -> {
                var updated = 1
                val group = p1 as StoryGroup
                val story = p2 as Story
                val component = p3 as StoryComponent
                val view = captured as PeltedorView
                val peltedorListener = view.peltedorListener
                // The listener is optional. It is notified before any stored state changes.
                peltedorListener?.peltedorUserInteracted(view, group, story, component)
                val manager = PeltedorView.g(view)
                val epoch = view.q
                // If view.q is null, the item list is null, and the condition update below uses an
                // empty list instead.
                val items = if (epoch == null) null else epoch.items()
                val dataProvider = manager.dataProvider()
                val statesRef = kotlin.jvm.internal.x_2()
                statesRef.a = LinkedHashMap<Any?, Any?>()
                val reader = StateReader(6, statesRef)
                val storage = dataProvider.storage
                storage.read(reader)
                // A component with no stored state causes no write, no condition update and no
                // data update.
                if (!(statesRef.a as Map<*, *>).containsKey(component.id)) {
                    updated = 0
                } else {
                    val state = (statesRef.a as Map<*, *>)[component.id] as ComponentState?
                    if (state != null) {
                        // Only poll, quiz and image quiz components carry a selected option. Any
                        // other component type clears the index to null.
                        state.selectedIndex = when (component) {
                            is StoryPollComponent -> component.selectedOptionIndex
                            is StoryQuizComponent -> component.selectedOptionIndex
                            is StoryImageQuizComponent -> component.selectedOptionIndex
                            else -> null
                        }
                    }
                    // The whole state map is written back, not only the changed entry.
                    storage.write(statesRef.a)
                }
                if (updated != 0) {
                    val provider = manager.dataProvider()
                    val conditionItems = items ?: EmptyList
                    provider.updateConditions(component.id, conditionItems)
                    // This runs only after a stored state was found, so conditions are refreshed
                    // strictly after the write above.
                    manager.update(DataUpdateType.ConditionalDataUpdate, CapturingLambda(manager, 25, component), null)
                }
                unit
            }
            else -> {
                unit
            }
        }
    }

    /**
     * Kind 0 measures the child with the incoming constraints. Any other kind first raises the
     * minimum size to the captured TextFieldSize.
     */
    fun measure(scope: m0_2, measurable: j0_2, constraints: Long): l0 {
        val emptyMap = EmptyMap
        when (kind) {
            0 -> {
                val placeable = measurable.y(constraints)
                ComposeHelpers.checkCaptured(captured)
                // When scope.X() is true, this branch always throws and never returns a layout.
                if (scope.X()) {
                    TravelComposables.failLookahead(placeable.a, placeable.b)
                    throw NullPointerException()
                }
                // The layout takes exactly the measured child's width and height, with no
                // alignment lines.
                return scope.v(placeable.a, placeable.b, emptyMap, PlacementLambda(0, placeable))
            }
            else -> {
                d_2.b(Modifier, 0f, 3)
                // The width sits in the high 32 bits of minSize, and the height is read through
                // IntSize.height. With a default size of 120×40 and incoming width bounds 0..100,
                // the width is clamped to 100. The height of 40 is kept if it falls within the
                // height bounds.
                val minSize = (captured as TextFieldSize).minSize
                // Raise the minimum width and height to the default text size, kept within the incoming bounds.
                val placeable = measurable.y(
                    Constraints.copy(
                        constraints,
                        Ranges.coerceIn((minSize shr 32).toInt(), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                        0,
                        Ranges.coerceIn(IntSize.height(minSize), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0,
                        10,
                    )
                )
                // The reported size is the child's size after the raised minimums were applied.
                return scope.v(placeable.a, placeable.b, emptyMap, PlacementLambda(8, placeable))
            }
        }
    }
}
