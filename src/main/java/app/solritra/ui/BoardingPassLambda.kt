/*
 * Builds two pieces of Compose UI from one class, with the branch picked by the constructor's mode
 * value. Mode 0 runs inside an AnimatedVisibility scope and remembers a Measurer, a
 * ConstraintScope, an InlineConstraintSet and two MutableStates. It wires them into a measure
 * policy and a change callback, then hands them to BoardingPassContentLambda together with the
 * captured transitions, shape, scroll state, texts and click handler. Any other mode is
 * padding-aware content: it emits a box node, reads six State holders and builds a pager state
 * that it stores on the activity. It then passes everything to BoardingPassScreen.content and
 * overlays a loading indicator when loading is true.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.solritra.ui

import alignment.Alignments

import androidx.compose.foundation.layout.FillElement

import animations.AnimationSpecs

import boardingpassui.ActivityAction
import app.boardingpass.BoardingPassScreen
import boardingpassui.BoardingPassUiModel
import boardingpassui.PassClickCallback
import boardingpassui.PassRefreshCallback
import boardingpassui.PassShareCallback
import boardingpassui.ScreenState

import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity

import composables.ComposableLambdas
import composables.StateFactory

import composition.SlotValues

import constraints.ConstraintScope
import constraints.InlineConstraintSet
import constraints.Measurer

import ancillary.ComposeErrors

import kotlin.jvm.internal.Lambda

import lambdas.StateReaderLambda

import layoutlambdas.ChangesLambda
import layoutlambdas.MeasurePolicyLambda
import layoutlambdas.SemanticsLambda

import layouts.BoxPolicies
import layouts.PaddingValues

import modifiers.EmptyModifier

import nodes.NodeOperations

import outlines.GroupEnds

import pager.PagerStateFactory

import platform.CompositionLocals

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

import scroll.ScrollState

import semantics.SemanticsModifiers

import shapes.CornerShape

import units.Density

import unnamed.ComposeOutlines

import updaters.Updater

import visibility.AnimatedVisibilityScope
import visibility.EnterTransition
import visibility.ExitTransition

import widgets.SharedComposables

/**
 * Every field is typed Any? and is cast in invoke to a type that depends on mode. With mode 0 they
 * carry an EnterTransition, an ExitTransition, a CornerShape, a ScrollState, two Strings and a
 * Function0. With any other mode the first field is a BoardingPassActivity and the other six are
 * State holders. A value of the wrong type fails with ClassCastException when the lambda is
 * invoked.
 */
class BoardingPassLambda(
    @JvmField val activity: Any?,
    @JvmField val passState: Any?,
    @JvmField val passListState: Any?,
    @JvmField val selectedPassesState: Any?,
    @JvmField val flagState: Any?,
    @JvmField val screenState: Any?,
    @JvmField val loadingState: Any?,
    @JvmField val mode: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is the visibility scope or the padding, p2 the Composer and p3 the changed flags as a
     * Number. Only the non-zero branch uses the flags value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
                val enterTransition = activity as EnterTransition
                val exitTransition = passState as ExitTransition
                val shape = passListState as CornerShape
                val scrollState = selectedPassesState as ScrollState
                val title = flagState as String
                val subtitle = screenState as String
                val onClick = loadingState as Function0<*>
                val composerImpl = composer as ComposerImpl
                // This outer replaceable group is closed just before the return, after the layout
                // call, so nothing may return from this branch in between.
                composerImpl.startReplaceableGroup(-2033384074)
                AnimationSpecs.createSpec(0, 0, null, 7)
                composerImpl.startReplaceableGroup(-270254335)
                composerImpl.endReplaceableGroup()
                // Density is read here but used only when the Measurer below is first created. The
                // remember blocks take no keys, so a later density change does not replace the
                // remembered Measurer.
                val density = composerImpl.consume(CompositionLocals.localDensity) as Density
                // Each remembered value is created once and then read back from the slot table
                composerImpl.startReplaceableGroup(-492369756)
                var measurerValue = composerImpl.rememberedValue()
                if (measurerValue === SlotValues.EMPTY) {
                    measurerValue = Measurer(density)
                    composerImpl.updateRememberedValue(measurerValue)
                }
                composerImpl.endReplaceableGroup()
                val measurer = measurerValue as Measurer
                // Remembered slots are matched by position, so these remember blocks must keep
                // their order across compositions.
                composerImpl.startReplaceableGroup(-492369756)
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue === SlotValues.EMPTY) {
                    scopeValue = ConstraintScope()
                    composerImpl.updateRememberedValue(scopeValue)
                }
                composerImpl.endReplaceableGroup()
                val constraintScope = scopeValue as ConstraintScope
                composerImpl.startReplaceableGroup(-492369756)
                var remeasureValue = composerImpl.rememberedValue()
                if (remeasureValue === SlotValues.EMPTY) {
                    // remeasureState starts as false and is shared by the measure policy and the
                    // change callback built below.
                    remeasureValue = StateFactory.mutableState(false)
                    composerImpl.updateRememberedValue(remeasureValue)
                }
                composerImpl.endReplaceableGroup()
                val remeasureState = remeasureValue as MutableState<Any?>
                composerImpl.startReplaceableGroup(-492369756)
                var constraintSetValue = composerImpl.rememberedValue()
                if (constraintSetValue === SlotValues.EMPTY) {
                    // Built from the ConstraintScope remembered just above, so that block must run
                    // first.
                    constraintSetValue = InlineConstraintSet(constraintScope)
                    composerImpl.updateRememberedValue(constraintSetValue)
                }
                composerImpl.endReplaceableGroup()
                val constraintSet = constraintSetValue as InlineConstraintSet
                composerImpl.startReplaceableGroup(-492369756)
                var recomposeValue = composerImpl.rememberedValue()
                if (recomposeValue === SlotValues.EMPTY) {
                    // recomposeState holds Unit under structural equality and is handed to both
                    // the measure policy and the content lambda.
                    recomposeValue = StateFactory.mutableStateWithPolicy(Unit, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(recomposeValue)
                }
                composerImpl.endReplaceableGroup()
                val recomposeState = recomposeValue as MutableState<Any?>
                // The measure policy and onChanges hold the same remeasureState and constraintSet
                // objects. Only the measure policy also holds the Measurer and recomposeState.
                val measurePolicy = MeasurePolicyLambda(recomposeState, measurer, constraintSet, remeasureState, 7)
                val onChanges = ChangesLambda(remeasureState, constraintSet, 7)
                // The call receives three things in order. The first is a semantics modifier built
                // over fillElement, with a SemanticsLambda bound to the same Measurer. The second
                // is the content, wrapped as a composable lambda under a fixed key. The third is
                // the measure policy. The content lambda gets recomposeState, the scope, onChanges
                // and every captured mode-0 value.
                androidx.compose.ui.layout.r_2.a(
                    SemanticsModifiers.semantics(fillElement, false, SemanticsLambda(measurer, 7)),
                    ComposableLambdas.composableLambda(
                        composerImpl,
                        -1908965773,
                        BoardingPassContentLambda(
                            recomposeState,
                            constraintScope,
                            onChanges,
                            scope,
                            enterTransition,
                            exitTransition,
                            shape,
                            scrollState,
                            title,
                            subtitle,
                            onClick,
                        ),
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0,
                )
                composerImpl.endReplaceableGroup()
                return Unit
            }
            else -> {
                // Every mode other than 0 lands here and treats p1 as the padding to apply.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip recomposition when the padding is unchanged
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // Example: with changed = 16 and the padding unchanged, dirty becomes 18, and 18
                // and 0x5b is 18, so a skipping composer jumps to the group end. With changed = 0,
                // dirty is 2, the test fails and the body runs.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Used only as the base modifier for the loading indicator.
                val emptyModifier = EmptyModifier.INSTANCE
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.c, padding)
                // The mode-1 fields are cast here, and the activity must be a
                // BoardingPassActivity.
                val boardingPassActivity = activity as BoardingPassActivity
                val passDataState = passState as State<*>
                val passesState = passListState as State<*>
                val selectionState = selectedPassesState as State<*>
                val booleanState = flagState as State<*>
                val screenValueState = screenState as State<*>
                val loadingValueState = loadingState as State<*>
                val composerImpl = composer as ComposerImpl
                // This group is closed at the end of the branch, after the box groups, so the
                // starts and ends here must stay mirrored.
                composerImpl.startReplaceableGroup(733328855)
                // The box measure policy is remembered with Alignments.contentAlignment.
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(Alignments.contentAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = NodeOperations.nodeConstructor
                val skippableContent = androidx.compose.ui.layout.r_2.l(paddedModifier)
                // When the composer's applier is not an Applier, invalidApplier is called and a
                // NullPointerException is thrown, so node creation never runs in that case.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created only while the composer is inserting. Otherwise the
                // existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // These calls push the measure policy and the current composition locals onto the
                // node.
                Updater.set(composerImpl, measurePolicy, NodeOperations.setMeasurePolicy)
                Updater.set(composerImpl, localMap, NodeOperations.setCompositionLocals)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                // The key hash is written only for an inserted node or when the remembered value
                // differs from the current compoundKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                // Opens the groups that GroupEnds.endBox closes below, and the screen content and
                // the indicator must be emitted between the two.
                ComposeOutlines.materializeAndStartGroup(0, skippableContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composerImpl.startReplaceableGroup(-1642888263)
                // A null model or a null pass list gives 0 pages, while three passes give size 3.
                val passData = passDataState.value as BoardingPassUiModel?
                val size = passData?.passes?.size ?: 0
                composerImpl.startReplaceableGroup(1157296644)
                // changed is tested on the State object itself, not on its value. The page-count
                // lambda is therefore rebuilt only on first composition or when a different State
                // instance arrives.
                val stateChanged = composerImpl.changed(passDataState)
                var pageCountValue = composerImpl.rememberedValue()
                if (stateChanged || pageCountValue === SlotValues.EMPTY) {
                    pageCountValue = StateReaderLambda(6, passDataState)
                    composerImpl.updateRememberedValue(pageCountValue)
                }
                composerImpl.endReplaceableGroup()
                val pagerState = PagerStateFactory.remember(size, pageCountValue as Function0<*>, composerImpl, 2)
                // The pager state is stored on the activity on every composition. The screen
                // content reads it back from the activity, not from the local.
                boardingPassActivity.pagerState = pagerState
                val passList = passesState.value as List<*>?
                val selectedPasses = selectionState.value as Set<*>?
                val selection = selectedPasses ?: emptySet<Any?>()
                val currentPassData = passDataState.value as BoardingPassUiModel?
                val booleanValue = booleanState.value as Boolean
                val activityPagerState = boardingPassActivity.pagerState
                val screenValue = screenValueState.value as ScreenState?
                val passClick = PassClickCallback(boardingPassActivity.viewModel())
                val passRefresh = PassRefreshCallback(boardingPassActivity.viewModel())
                val passShare = PassShareCallback(boardingPassActivity.viewModel())
                // The two ActivityAction wrappers around the activity differ only in their second
                // argument. currentPassData comes from a second read of passDataState.
                BoardingPassScreen.content(
                    passList,
                    currentPassData,
                    selection,
                    booleanValue,
                    passClick,
                    ActivityAction(boardingPassActivity, 2),
                    ActivityAction(boardingPassActivity, 3),
                    screenValue,
                    passShare,
                    passRefresh,
                    activityPagerState,
                    composerImpl,
                    584,
                    0,
                    0,
                )
                // The indicator is emitted only when the loading value is exactly true, so false
                // or null adds nothing. It follows the screen content inside the box and is placed
                // with indicatorAlignment.
                if ((loadingValueState.value as Boolean?) == true) {
                    SharedComposables.loadingIndicator(boxScope.a(emptyModifier, Alignments.indicatorAlignment), composerImpl, 0, 0)
                }
                // endBox closes the groups opened by materializeAndStartGroup. endReplaceableGroup
                // then closes the group opened before the measure policy.
                GroupEnds.endBox(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                return Unit
            }
        }
    }
}
