// Kinds of ComposeLambdaHost that nothing built in the app constructs (not built): kinds 16 and 21 are built only by
// ComposeContentLambda kinds 24 and 4, which nothing constructs either; all are written against classes of another
// version of the app that the tree does not hold (SheetViews, Widgets, DetailViews, ReceiptViewModel.state,
// MilesToExpireViewModel.uiState, RouteViewModel.uiState ...). Lines moved verbatim from ComposeLambdaHost.kt: kinds
// 9-20, the else branch's renderDismissContent call (kind 21 and others), renderSheetContent, renderItem and
// renderDismissContent, in a class of this file's name with its constructor and invoke. See the README.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.boardingpass.ui

import alignment.Alignments
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.layout.r_2
import androidx.fragment.app.z_2
import callbacks.ActionLambda
import clubs.ClubDetails
import collections.EmptyList
import app.ui.theme.AppColors
import com.appsamurai.peltedor.StoryGroup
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
import detailviews.DetailViews
import dialogs.Dialogs
import dimens.Spacing
import ancillary.ComposeErrors as ErrorHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import androidx.compose.ui.graphics.Color
import app.util5.ComposeDisposer as GroupHelpers
import java.util.Locale
import layout.Arrangements
import layout.BoxLayouts as BoxLayout
import layout.ColumnLayout
import layout.PaddingValues
import layout.RowLayout
import layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import material.IconComposables
import material.TabIndicatorOffset
import material.TabPosition
import material.TabRowDefaults
import app.compose.lambdas.TextComponent as TextComposables
import milesexpire.MilesToExpireAction
import models.SheetModel
import modifiers.ModifierExtensions
import app.slider.callbacks.ComposeNodeSetters as UiNodeCallbacks
import app.compose.lambdas.NodeApplier as NodeUpdater
import androidx.compose.foundation.pager.PagerState
import receipt.ReceiptDismissAction
import receipt.ReceiptUiState
import receipt.ReceiptViewModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.State
import util.StringResources as Strings
import sheet.SheetComposables
import sheet.SheetState
import sheet.SheetStateContent
import sheet.SheetStateFailure
import sheet.SheetStateLoading
import sheetviews.SheetViews
import slots.Sentinels
import stories.StoryGroupConfig
import stories.StoryGroupSize
import travel.TravelComposables
import app.typography.CopaTypography as AppTypography
import androidx.compose.ui.Modifier
import unnamed.Utils as ComposeHelpers
import widgets.Widgets
// ---- moved imports end ----

class ComposeLambdaHostUnusedKinds(@JvmField val kind: Int, @JvmField val captured: Any?) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val zero = 0
        val unit = Unit
        val modifierCompanion = Modifier
        return when (kind) {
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
                val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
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
                NodeUpdater.set(composerImpl, localMap, UiNodeCallbacks.SetCompositionLocals)
                val setKeyHash = UiNodeCallbacks.SetCompositeKeyHash
                // The key hash is written on insertion, or when the stored value no longer
                // matches, so unchanged nodes are not updated again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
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
                renderDismissContent(p1 as Function0<*>, p2 as Composer, (p3 as Number).toInt())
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
                val position = tabPositions[(captured as PagerState).currentPage] as TabPosition
                val indicatorModifier = d_2.g(ModifierExtensions.composed(modifierCompanion, TabIndicatorOffset(1, position)))
                indicatorDefaults.Indicator(2, 432, 0, AppColors.TabIndicator, composer, indicatorModifier)
                unit
            }
            20 -> {
                val rowScope = p1 as androidx.compose.foundation.layout.RowScope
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
                val columnLocals = composerImpl.currentCompositionLocalMap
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
                val setLocals = UiNodeCallbacks.SetCompositionLocals
                NodeUpdater.set(composerImpl, columnLocals, setLocals)
                val setKeyHash = UiNodeCallbacks.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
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
                val timesLocals = composerImpl.currentCompositionLocalMap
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
                    ComposeHelpers.updateKeyHash(timesKeyHash, composerImpl, timesKeyHash, setKeyHash)
                }
                GroupHelpers.invokeMaterialized(composerImpl, timesContent, composerImpl, zero, 2058660585)
                val rowScopeInstance = RowScope.instance
                composerImpl.startReplaceableGroup(-1661123972)
                val departureTime = detail.departureTime
                val locale = Locale.ROOT
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                val departureText = departureTime.lowercase(locale)
                val headlineStyle = AppTypography.HEAD_LINE_H3_MEDIUM
                TextComposables.Text(departureText, modifierCompanion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headlineStyle.textStyle(), composerImpl, 432, 0, 65528)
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
                    false, 0, 0, null, headlineStyle.textStyle(), composerImpl, 432, 0, 65528)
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
                val placesLocals = composerImpl.currentCompositionLocalMap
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
                    ComposeHelpers.updateKeyHash(placesKeyHash, composerImpl, placesKeyHash, setKeyHash)
                }
                GroupHelpers.invokeMaterialized(composerImpl, placesContent, composerImpl, zero, 2058660585)
                composerImpl.startReplaceableGroup(862438003)
                val originText = detail.origin + " (" + detail.originCode + ")"
                val regularStyle = AppTypography.REGULAR_NORMAL
                TextComposables.Text(originText, modifierCompanion, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, regularStyle.textStyle(), composerImpl, 432, 0, 65528)
                a_2.d(RowScope.weight(rowScopeInstance, modifierCompanion, 1f), composerImpl)
                TextComposables.Text(detail.destination + " (" + detail.destinationCode + ")", modifierCompanion, textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, regularStyle.textStyle(), composerImpl, 432, 0, 65528)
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
                renderDismissContent(p1 as Function0<*>, p2 as Composer, (p3 as Number).toInt())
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
    fun renderDismissContent(dismiss: Function0<*>, composer: Composer, changed: Int) {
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
                val onDismiss = onDismissValue as Function0<*>
                g4_2.y(viewModel.uiState, onDismiss, composerImpl, 0, 0)
            }
        }
    }
}
