@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.boardingpass.ui

import alignment.Alignments
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.layout.j0_2
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.m0_2
import androidx.compose.ui.layout.r_2
import androidx.fragment.app.z_2
import animationcore.FiniteAnimationSpec
import animationcore.TransitionSegment
import callbacks.ActionLambda
import clubs.ClubDetails
import collections.EmptyList
import collections.EmptyMap
import app.ui.theme.AppColors
import com.appsamurai.peltedor.Story
import com.appsamurai.peltedor.StoryComponent
import com.appsamurai.peltedor.StoryGroup
import com.appsamurai.peltedor.StoryImageQuizComponent
import com.appsamurai.peltedor.StoryPollComponent
import com.appsamurai.peltedor.StoryQuizComponent
import com.appsamurai.peltedor.PeltedorView
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity
import com.weldaro.copaAirlines.domainLayer.models.tripDetails.ItineraryDetail
import com.weldaro.copaAirlines.mvvm.milesToExpireModal.MilesToExpireActivity
import com.weldaro.copaAirlines.mvvm.upgradeInfoModal.UpgradeInfoModalActivity
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import commonviews.CommonViews
import details.DetailsState
import details.DetailsStateContent
import details.DetailsStateFailure
import details.DetailsStateLoading
import details.Ranges
import detailviews.DetailViews
import dialogs.Dialogs
import dimens.Spacing
import errors.ErrorHelpers
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import graphics.Color
import groups.GroupHelpers
import java.util.Locale
import lambdas.CapturingLambda
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ConsumedInsetsModifier
import layout.InsetsPaddingModifier
import layout.PaddingValues
import layout.RowLayout
import layout.RowScope
import layout.RowScopeInstance
import layout.WindowInsets
import lazy.LazyItemScope
import manager.DataUpdateType
import material.IconComposables
import material.TabIndicatorOffset
import material.TabPosition
import material.TabRowDefaults
import material.TextComposables
import milesexpire.MilesToExpireAction
import models.SheetModel
import modifiers.ModifierExtensions
import node.UiNodeCallbacks
import pager.PagerState
import platform.CompositionLocals
import provider.ComponentState
import readers.StateReader
import receipt.ReceiptDismissAction
import receipt.ReceiptUiState
import receipt.ReceiptViewModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import selection.MagnifierAnimation
import selection.MagnifierSizeUpdater
import selection.SelectionManager
import selection.TextFieldSelectionManager
import shared.Strings
import sheet.SheetComposables
import sheet.SheetState
import sheet.SheetStateContent
import sheet.SheetStateFailure
import sheet.SheetStateLoading
import sheetviews.SheetViews
import slots.Sentinels
import stories.StoryGroupConfig
import stories.StoryGroupSize
import text.TextStyle
import textfield.TextFieldSize
import textfield.TextLayoutHelper
import travel.TravelComposables
import app.typography.CopaTypography as AppTypography
import androidx.compose.ui.Modifier
import unit.Constraints
import unit.Density
import unit.IntSize
import unit.LayoutDirection
import unnamed.ComposeHelpers
import widgets.Widgets

/**
 * Hosts several three-argument lambda bodies in one class; [kind] selects the body
 * and [captured] is the value that body closes over.
 */
class ComposeLambdaHost(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3 {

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

    /**
     * This dispatches on kind. For composable kinds, p3 is the caller's change mask. Some kinds
     * only cast it without reading it, so the cast still rejects a non-Number value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val zero = 0
        val unit = core.Unit
        val modifierCompanion = Modifier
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
            9, 10 -> {
                renderSheetContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the caller left the modifier's change bits unset, the composer is asked: 4
                // means changed and 2 means the same. The content is skipped only when the masked
                // bits equal 18 and the composer reports it can skip. Otherwise the whole box is
                // emitted again.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(modifier)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // zIndex 10f draws this box above siblings that have a lower zIndex.
                val boxModifier = modifier.then(ModifierExtensions.zIndex(a_2.p(modifierCompanion, 0f, 12f, 1), 10f))
                val pass = captured as BoardingPass
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCallbacks.Constructor
                val content = r_2.l(boxModifier)
                // Nodes can be emitted only through an Applier. Any other applier is reported and
                // then throws.
                if (composerImpl.applier !is Applier<*>) {
                    ErrorHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // On first insertion a fresh node is built from the factory. On later passes the
                // existing node is reused and only its properties are updated.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, UiNodeCallbacks.SetMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiNodeCallbacks.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeCallbacks.SetCompositeKeyHash
                // The key hash is written on insertion, or when the stored value no longer
                // matches, so unchanged nodes are not updated again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                GroupHelpers.invokeMaterialized(composerImpl, content, composerImpl, zero, 2058660585)
                composerImpl.startReplaceableGroup(-1170050027)
                TravelComposables.TravelReadyStatus(0, composerImpl, pass.travelReadyStatus)
                composerImpl.endReplaceableGroup()
                // These ends close, in reverse order, the groups and the node opened above. The
                // count must match the starts exactly, or the composer's group structure breaks.
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                unit
            }
            12, 13 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            14 -> {
                renderSheetContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            15, 16 -> {
                renderDismissContent(p1 as Function0, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            17 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val viewModel = captured as ReceiptViewModel
                val state = viewModel.state.value as ReceiptUiState
                // Ordinal 0 selects the error text and ordinal 1 the success text. Any other
                // ordinal throws.
                val ordinal = state.status.ordinal
                val message: String
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw z_2(15)
                    }
                    message = Strings.stringResource(R.string.send_receipt_success_msg, composer)
                } else {
                    message = Strings.stringResource(R.string.send_receipt_error_msg, composer)
                }
                // The content description is chosen by the same ordinal rule as the message, so
                // both always describe the same outcome.
                val descriptionOrdinal = state.status.ordinal
                val description: String
                if (descriptionOrdinal != 0) {
                    if (descriptionOrdinal != 1) {
                        throw z_2(15)
                    }
                    description = Strings.stringResource(R.string.cd_send_receipt_success_msg, composer)
                } else {
                    description = Strings.stringResource(R.string.cd_send_receipt_error_msg, composer)
                }
                Widgets.StatusBanner(message, description, state.status, ReceiptDismissAction(viewModel, 0), composer, 0, 0)
                unit
            }
            18 -> {
                val group = p1 as StoryGroup
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Only StoryGroupSize.LONG gets the large item; every other size uses the small
                // one.
                if ((captured as StoryGroupConfig).size == StoryGroupSize.LONG) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1375200082)
                    Widgets.LargeStoryGroupItem(group, 0f, 0f, false, composerImpl, 8, 14)
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1375200187)
                    Widgets.SmallStoryGroupItem(group, composerImpl, 8)
                    composerImpl.endReplaceableGroup()
                }
                unit
            }
            19 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val indicatorDefaults = TabRowDefaults
                // The current page is used as a direct index, so tabPositions must hold at least
                // currentPage + 1 entries or the lookup throws.
                val position = tabPositions[(captured as PagerState).currentPage()] as TabPosition
                val indicatorModifier = d_2.g(ModifierExtensions.composed(modifierCompanion, TabIndicatorOffset(1, position)))
                indicatorDefaults.Indicator(2, 432, 0, AppColors.TabIndicator, composer, indicatorModifier)
                unit
            }
            20 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val columnModifier = a_2.v(RowScope.weight(rowScope, modifierCompanion, 1f), 0f, 0f, Spacing.Medium, 0f, 11)
                val detail = captured as ItineraryDetail
                val composerImpl = composer as ComposerImpl

                // Column holding the flight line, the times row and the places row.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCallbacks.Constructor
                val columnContent = r_2.l(columnModifier)
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    ErrorHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCallbacks.SetMeasurePolicy
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = UiNodeCallbacks.SetResolvedCompositionLocals
                NodeUpdater.set(composerImpl, columnLocals, setLocals)
                val setKeyHash = UiNodeCallbacks.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                GroupHelpers.invokeMaterialized(composerImpl, columnContent, composerImpl, zero, 2058660585)
                composerImpl.startReplaceableGroup(1993239320)
                // The flight line is the date, then " · ", then the airline code and flight number
                // separated by a space.
                val flightText = detail.date + " \u00b7 " + detail.airlineCode + " " + detail.flightNumber
                val textColor = AppColors.TextPrimary
                val captionStyle = AppTypography.CAPTION_SMALL.textStyle()
                TextComposables.Text(flightText, a_2.v(modifierCompanion, 0f, 0f, 0f, Spacing.Small, 7), textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 432, 0, 65528)

                // Times row: departure, duration pill, arrival.
                val timesAlignment = Alignments.CenterVertically
                composerImpl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.Start
                val timesPolicy = RowLayout.rowMeasurePolicy(rowArrangement, timesAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val timesKeyHash = composerImpl.compoundKeyHash
                val timesLocals = composerImpl.currentCompositionLocalMap()
                val timesContent = r_2.l(modifierCompanion)
                if (!validApplier) {
                    ErrorHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, timesPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, timesLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != timesKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(timesKeyHash, composerImpl, timesKeyHash, setKeyHash)
                }
                GroupHelpers.invokeMaterialized(composerImpl, timesContent, composerImpl, zero, 2058660585)
                val rowScopeInstance = RowScopeInstance
                composerImpl.startReplaceableGroup(-1661123972)
                val departureTime = detail.departureTime
                val locale = Locale.ROOT
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                val departureText = departureTime.lowercase(locale)
                val headlineStyle = AppTypography.HEAD_LINE_H3_MEDIUM
                TextComposables.Text(departureText, modifierCompanion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headlineStyle.style(), composerImpl, 432, 0, 65528)
                val formatArgs = arrayOfNulls<Any>(2)
                val durationInMinutes = detail.durationInMinutes
                val minutesPerHour = 60L
                // For a duration of 135 minutes, this produces 2 hours and 15 minutes, which fill
                // the format's two arguments.
                formatArgs[0] = durationInMinutes / minutesPerHour
                formatArgs[1] = detail.durationInMinutes % minutesPerHour
                val durationText = Strings.formattedStringResource(R.string.pill_status_check_in_countdown_time_format, formatArgs, composerImpl)
                val pillTextColor = AppColors.PillText
                val pillBackground = AppColors.PillBackground
                // With a weight of 1f, the duration pill takes the width the two time texts leave,
                // so the arrival time sits at the row's end.
                Widgets.Pill(durationText, RowScope.weight(rowScopeInstance, a_2.t(modifierCompanion, Spacing.ExtraSmall, 0f, 2), 1f),
                    pillTextColor, null, Color(pillBackground), composerImpl, 24960, 8)
                val arrivalText = detail.arrivalTime.lowercase(locale)
                TextComposables.Text(arrivalText, modifierCompanion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headlineStyle.style(), composerImpl, 432, 0, 65528)
                // This closes the times row's content, node and groups. It must balance the starts
                // made for that row.
                GroupHelpers.endGroups(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()

                // Places row: origin and destination.
                val placesModifier = a_2.v(modifierCompanion, 0f, 4f, 0f, 0f, 13)
                composerImpl.startReplaceableGroup(693286680)
                val placesPolicy = RowLayout.rowMeasurePolicy(rowArrangement, Alignments.Top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val placesKeyHash = composerImpl.compoundKeyHash
                val placesLocals = composerImpl.currentCompositionLocalMap()
                val placesContent = r_2.l(placesModifier)
                if (!validApplier) {
                    ErrorHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, placesPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, placesLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != placesKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(placesKeyHash, composerImpl, placesKeyHash, setKeyHash)
                }
                GroupHelpers.invokeMaterialized(composerImpl, placesContent, composerImpl, zero, 2058660585)
                composerImpl.startReplaceableGroup(862438003)
                val originText = detail.origin + " (" + detail.originCode + ")"
                val regularStyle = AppTypography.REGULAR_NORMAL
                TextComposables.Text(originText, modifierCompanion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, regularStyle.style(), composerImpl, 432, 0, 65528)
                a_2.d(RowScope.weight(rowScopeInstance, modifierCompanion, 1f), composerImpl)
                TextComposables.Text(detail.destination + " (" + detail.destinationCode + ")", modifierCompanion, textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, regularStyle.style(), composerImpl, 432, 0, 65528)
                GroupHelpers.endGroups(composerImpl, false, false, true, false)
                // Together with the ends that follow, this closes the outer column and its groups.
                // The count must match every start opened since the column began.
                GroupHelpers.endGroups(composerImpl, false, false, false, true)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                IconComposables.Icon(DetailViews.painterResource(R.drawable.ic_chevron_right, composerImpl), null, null,
                    AppColors.IconTint, composerImpl, 3128, 4)
                unit
            }
            else -> {
                renderDismissContent(p1 as Function0, p2 as Composer, (p3 as Number).toInt())
                unit
            }
        }
    }

    /**
     * This renders the sheet body for kinds 9 and 10 by state type, and any other kind renders a
     * SheetModel. Each state type gets its own group, so switching states replaces the content
     * rather than reusing it. An unknown state renders nothing.
     */
    fun renderSheetContent(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            9 -> {
                // The padding argument is not read here, so its change bits (0xe) are left out of
                // the mask. Only the remaining bits decide whether this call may be skipped.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = captured as SheetState
                if (state is SheetStateContent) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-668478707)
                    SheetViews.Content(state.first, state.second, state.third, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                } else if (state is SheetStateFailure) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-668478509)
                    SheetViews.Failure(state.value, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                } else if (state is SheetStateLoading) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-668478455)
                    CommonViews.LoadingIndicator(composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-668478428)
                    // This empty group still keeps the group structure consistent when the state
                    // matches no known type.
                    composerImpl.endReplaceableGroup()
                }
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = captured as DetailsState
                if (state is DetailsStateContent) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(866066548)
                    DetailViews.Content(state.first, state.second, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                } else if (state is DetailsStateFailure) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(866066719)
                    DetailViews.Failure(state.value, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                } else if (state is DetailsStateLoading) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(866066793)
                    DetailViews.Loading(composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(866066830)
                    composerImpl.endReplaceableGroup()
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                SheetComposables.Sheet(captured as SheetModel, composer, 8, 0)
            }
        }
    }

    /**
     * Kind 12 shows amenity terms, and any other kind shows the amenity list.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val amenity = captured as PrineVexAmenity?
                val termsAndConditions = if (amenity != null) amenity.termsAndConditions else null
                // A null amenity, or null terms, renders an empty text instead of failing.
                CommonViews.BodyText(termsAndConditions ?: "", a_2.r(Modifier, 24f), composer, 48, 0)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val details = captured as ClubDetails?
                val amenities = details?.amenities ?: EmptyList
                kotlin.jvm.internal.j_2.j(amenities, composer, 8)
            }
        }
    }

    /**
     * This computes the dismiss callback's change bits when the caller left them unset: 4 if the
     * instance changed, 2 if not. Rendering is skipped only when the composer can skip.
     */
    fun renderDismissContent(dismiss: Function0, composer: Composer, changed: Int) {
        var dirty = changed
        val changedFlag = 4
        when (kind) {
            15 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (!(composer as ComposerImpl).changedInstance(dismiss)) 2 else changedFlag)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This moves the dismiss callback's change bits from the first-parameter slot
                // (bits 1 to 3) to the second (bits 4 to 6), matching the argument's position in
                // ListDialog.
                Dialogs.ListDialog((captured as State<*>).value as List<*>, dismiss, composer, ((dirty shl 3) and 0x70) or 8, 0)
            }
            16 -> {
                if (((if ((dirty and 0xe) == 0) dirty or (if (!(composer as ComposerImpl).changedInstance(dismiss)) 2 else changedFlag) else dirty) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val activity = captured as MilesToExpireActivity
                val viewModel = activity.viewModel
                val firstAction = MilesToExpireAction(activity, dismiss, 0)
                val secondAction = MilesToExpireAction(activity, dismiss, 1)
                kotlin.jvm.internal.j_2.s(viewModel.uiState, firstAction, secondAction, composer, 0)
            }
            else -> {
                if (((if ((dirty and 0xe) == 0) dirty or (if (!(composer as ComposerImpl).changedInstance(dismiss)) 2 else changedFlag) else dirty) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = (captured as UpgradeInfoModalActivity).viewModel
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val dismissChanged = composerImpl.changed(dismiss)
                var onDismissValue = composerImpl.rememberedValue()
                // The wrapper is rebuilt only when dismiss changes, so the callee receives the
                // same instance across recompositions.
                if (dismissChanged || onDismissValue === Sentinels.EMPTY) {
                    onDismissValue = ActionLambda(dismiss, 6)
                    composerImpl.updateRememberedValue(onDismissValue)
                }
                composerImpl.endReplaceableGroup()
                val onDismiss = onDismissValue as Function0
                g4_2.y(viewModel.uiState, onDismiss, composerImpl, 0, 0)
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
