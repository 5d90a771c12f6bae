/*
 * Renders an upgrade offer as the body of a modal sheet, or calls into a sheet host, through one
 * two-argument composable lambda whose kind field picks the path. Kind 1 lays out seven children
 * in a constraint layout: a title, a divider, an animation, a description title, a description, an
 * upgrade button and a close text. The divider, animation, description title and description each
 * hang off the child before them, and the button hangs off the close text. The animation is loaded
 * by a launched effect that writes into remembered state. Refs must exist before any constraint
 * lambda captures them, and the helpers hash is read before reset so a change can be reported once
 * composition is applied.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.boardingpass.ui

import actions.UpgradeModalActions
import android.content.Context
import animation.AnimationLoadTask
import animation.AnimationResult
import animation.AnimationSpec
import animationcache.AnimationTasks
import colors.CopaColors
import com.airbnb.lottie.j_2
import com.google.android.gms.internal.measurement.n0_2
import com.mttnow.android.copa.production.R
import components.Components
import composition.EmptyMarker
import constraintlayout.ConstraintLayoutBaseScope
import constraintlayout.ConstraintLayoutScope
import effects.Effects
import kotlin.jvm.internal.Lambda
import layoutcallbacks.HelpersChangedCallback
import markers.SlotMarker
import material.ButtonDefaults
import material.TextKt
import padding.Insets
import platform.AndroidLocals
import remember.RememberedLambdas
import util.StringResources
import retry.RetryPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import semantics.Semantics
import shapes.Shapes
import sheet.SheetController
import sheet.SheetHostState
import sheethost.SheetHostKt
import state.SnapshotStates
import style.TextAlign
import text.TextStyle
import app.typography.CopaTypography
import androidx.compose.ui.Modifier
import upgrade.UpgradeOffer
import upgrademodal.CloseButtonConstraints
import upgrademodal.DescriptionTitleSemantics
import upgrademodal.EmptyClick
import upgrademodal.ModalClickHandler
import upgrademodal.TitleConstraints
import upgrademodal.UpgradeButtonContent

/**
 * Composable lambda shared by two call sites: kind 0 recomposes the sheet host,
 * kind 1 renders the upgrade modal inside a constraint layout.
 */
class ModalContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the path in content: 0 for the sheet host, and any other value (the first
     * constructor sets 1) for the upgrade modal.
     */
    @JvmField val kind: Int
    /**
     * For kind 1, the MutableState written each time the modal body is not skipped; for kind 0,
     * the SheetHostState.
     */
    @JvmField val stateValue: Any
    /**
     * For kind 1, the ConstraintLayoutScope whose helpers hash is compared before and after
     * composing; for kind 0, the content function.
     */
    @JvmField val scopeOrContent: Any
    /**
     * For kind 1, the helpers-changed callback run as a side effect; for kind 0, the Modifier
     * handed to the sheet host.
     */
    @JvmField val modifierOrCallback: Any
    /**
     * For kind 1, the UpgradeOffer that supplies label, origin and destination; for kind 0, the
     * sheet content spec.
     */
    @JvmField val specOrOffer: Any
    /**
     * For kind 1, the UpgradeModalActions given to both click handlers; for kind 0, the sheet
     * style.
     */
    @JvmField val styleOrActions: Any
    /**
     * For kind 1, the SheetController given to both click handlers; for kind 0, the slot content.
     */
    @JvmField val sheetOrSlot: Any
    /**
     * For kind 0, the changed mask forwarded to the sheet host. The kind-1 constructor always sets
     * it to 0, and the scope skip check reads it.
     */
    @JvmField val changedFlags: Int

    /**
     * Builds the modal renderer. Each argument is stored in the field that content later casts
     * back to this same type, so the casts hold only while the types match.
     */
    constructor(
        visibility: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: HelpersChangedCallback,
        offer: UpgradeOffer,
        actions: UpgradeModalActions,
        sheet: SheetController
    ) : super(2) {
        kind = 1
        stateValue = visibility
        scopeOrContent = scope
        modifierOrCallback = onHelpersChanged
        specOrOffer = offer
        styleOrActions = actions
        sheetOrSlot = sheet
        changedFlags = 0
    }

    /**
     * Builds the sheet-host path. The changed mask is kept and passed on with its lowest bit set.
     */
    constructor(
        hostState: SheetHostState,
        content: Function1<Any?, Unit>,
        modifier: Modifier,
        contentSpec: SheetContentSpec,
        sheetStyle: SheetStyle,
        slot: Function3<Any?, Composer, Int, Unit>,
        changed: Int
    ) : super(2) {
        kind = 0
        stateValue = hostState
        scopeOrContent = content
        modifierOrCallback = modifier
        specOrOffer = contentSpec
        styleOrActions = sheetStyle
        sheetOrSlot = slot
        changedFlags = changed
    }

    /**
     * Runs the body for the chosen kind. For kind 1 the whole body is skipped when nothing changed
     * and the composer is skipping. Otherwise it writes the state and resets the constraint scope.
     * It then composes all children inside one replaceable group and schedules the helpers
     * callback if the scope's helpers hash moved.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Passes every stored argument back with its original type; the return after it
                // keeps control out of the modal path.
                SheetHostKt.SheetHost(
                    stateValue as SheetHostState,
                    scopeOrContent as Function1<Any?, Unit>,
                    modifierOrCallback as Modifier,
                    specOrOffer as SheetContentSpec,
                    styleOrActions as SheetStyle,
                    sheetOrSlot as Function3<Any?, Composer, Int, Unit>,
                    composer,
                    Components.updateChangedFlags(changedFlags or 1)
                )
                return
            }
            else -> {
                val i1 = 2
                // Skip check on the outer mask. When the masked bits equal 2 and the composer is
                // skipping, the previous output stays and nothing below runs.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                (stateValue as MutableState<Unit>).value = Unit
                val scope = scopeOrContent as ConstraintLayoutScope
                // Captured before reset, so the comparison after the group can tell whether
                // composing the children changed the helpers.
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                // With changedFlags 0, as the modal constructor sets, this is 0 or 8, which gives
                // 8. Then 8 and 0xe is 8, which is nonzero, so the changed(scope) test is
                // bypassed. Also 8 and 0x5b is 8, not 18, so the children are composed rather than
                // skipped.
                val scopeChanged = (changedFlags shr 12) and 0x70 or 8
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1871462612)
                val baseScope: ConstraintLayoutBaseScope
                if (((if ((scopeChanged and 0xe) == 0) scopeChanged or (if (composerImpl.changed(scope)) 4 else i1) else scopeChanged) and 0x5b) == 18 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd()
                    baseScope = scope
                } else {
                    // Refs are made before any constraint lambda so that each lambda can capture
                    // the ref it positions against. The first three come from destructuring; the
                    // other four are created one by one from the same scope.
                    val refs = scope.createRefs()
                    val titleRef = refs.component1()
                    val dividerRef = refs.component2()
                    val animationRef = refs.component3()
                    val descriptionTitleRef = (refs.scope as ConstraintLayoutScope).createRef()
                    val descriptionRef = (refs.scope as ConstraintLayoutScope).createRef()
                    val upgradeButtonRef = (refs.scope as ConstraintLayoutScope).createRef()
                    val closeRef = (refs.scope as ConstraintLayoutScope).createRef()

                    // Title
                    val titleDescription = StringResources.stringResource(R.string.cd_upgrade_modal_title, composerImpl)
                    val title = StringResources.stringResource(R.string.upgrade_modal_title, composerImpl)
                    val titleStyle = CopaTypography.SUB_HEAD_LINE_NORMAL.textStyle()
                    val titleColor = CopaColors.titleText
                    val modifier = Modifier
                    // Remember pattern used throughout: the value is rebuilt only when its key
                    // changed or the slot still holds the empty marker; otherwise the stored
                    // lambda is reused across recompositions.
                    composerImpl.startReplaceableGroup(1157296644)
                    val titleDescriptionChanged = composerImpl.changed(titleDescription)
                    val rememberedTitleSemantics = composerImpl.rememberedValue()
                    val empty: SlotMarker = EmptyMarker.EMPTY
                    val titleSemantics = if (titleDescriptionChanged || rememberedTitleSemantics === empty) RememberedLambdas.contentDescriptionSemantics(titleDescription, 16, composerImpl) else rememberedTitleSemantics
                    composerImpl.endReplaceableGroup()
                    // The title carries its own content description and the fixed
                    // TitleConstraints, which anchor the top of the chain.
                    val titleModifier = ConstraintLayoutScope.constrainAs(
                        Semantics.semantics(modifier, false, titleSemantics as Function1<Any?, Unit>),
                        titleRef,
                        TitleConstraints.INSTANCE
                    )
                    // TextAlign(3) is shared by the title, description title and description; the
                    // close text passes no alignment.
                    val titleAlign = TextAlign(3)
                    baseScope = scope
                    TextKt.Text(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
                        titleStyle, composerImpl, 384, 0, 65016
                    )

                    // Divider below the title
                    val dividerColor = CopaColors.divider
                    val dividerThickness = 1f
                    composerImpl.startReplaceableGroup(1157296644)
                    // Keyed on titleRef because the divider constraints are built relative to the
                    // title, and a new ref must produce a new lambda.
                    val titleRefChanged = composerImpl.changed(titleRef)
                    val rememberedDividerConstraints = composerImpl.rememberedValue()
                    val dividerConstraints = if (titleRefChanged || rememberedDividerConstraints === empty) RememberedLambdas.constraintsRelativeTo(titleRef, 12, composerImpl) else rememberedDividerConstraints
                    composerImpl.endReplaceableGroup()
                    Components.Divider(
                        ConstraintLayoutScope.constrainAs(modifier, dividerRef, dividerConstraints as Function1<Any?, Unit>),
                        dividerColor, dividerThickness, 0.0f, composerImpl, 432, 8
                    )

                    // Animation: load the composition and keep its result in state
                    val animationSpec = AnimationSpec()
                    // The result state is remembered per spec. A launched effect keyed on the spec
                    // and the cache key loads into it, and restarts only when either key changes.
                    composerImpl.startReplaceableGroup(-1248473602)
                    val onRetry = RetryPolicy(4, null)
                    // The context comes from the composition local, so loading uses the context
                    // that hosts this composition.
                    val context = composerImpl.consume(AndroidLocals.LocalContext) as Context
                    composerImpl.startReplaceableGroup(1157296644)
                    val specChanged = composerImpl.changed(animationSpec)
                    var rememberedResult = composerImpl.rememberedValue()
                    // A fresh result state is created on the first composition or for a new spec.
                    // Later recompositions reuse it, so the loader's writes stay visible here.
                    if (specChanged || rememberedResult === empty) {
                        rememberedResult = SnapshotStates.mutableStateOf(AnimationResult())
                        composerImpl.updateRememberedValue(rememberedResult)
                    }
                    composerImpl.endReplaceableGroup()
                    val resultState = rememberedResult as MutableState<AnimationResult>
                    composerImpl.startReplaceableGroup(511388516)
                    val taskKeysChanged = composerImpl.changed(animationSpec) or composerImpl.changed("__LottieInternalDefaultCacheKey__")
                    val rememberedTask = composerImpl.rememberedValue()
                    // Stores the task that AnimationTasks returns for this context, spec and cache
                    // key in the slot. It is requested again only when the spec or the cache key
                    // changes.
                    if (taskKeysChanged || rememberedTask === empty) {
                        composerImpl.updateRememberedValue(AnimationTasks.cachedTask(context, animationSpec, "__LottieInternalDefaultCacheKey__"))
                    }
                    composerImpl.endReplaceableGroup()
                    // The loader receives the retry policy, the context, the spec, a font asset
                    // prefix and suffix, the cache key and the result state it writes into.
                    Effects.LaunchedEffect(
                        animationSpec, "__LottieInternalDefaultCacheKey__",
                        AnimationLoadTask(
                            onRetry, context, animationSpec, null, "fonts/", ".ttf",
                            "__LottieInternalDefaultCacheKey__", resultState, null
                        ), composerImpl
                    )
                    // Reading the state value during composition subscribes this body, so it
                    // recomposes when the loader writes a new result.
                    val result = resultState.value
                    composerImpl.endReplaceableGroup()
                    val composition = result.getValue() as j_2
                    val animationSize = androidx.compose.foundation.layout.d_2.n(modifier, 116f, 119f)
                    composerImpl.startReplaceableGroup(1157296644)
                    // Keyed on dividerRef because the animation is placed relative to the divider.
                    val dividerRefChanged = composerImpl.changed(dividerRef)
                    val rememberedAnimationConstraints = composerImpl.rememberedValue()
                    val animationConstraints = if (dividerRefChanged || rememberedAnimationConstraints === empty) RememberedLambdas.constraintsRelativeTo(dividerRef, 13, composerImpl) else rememberedAnimationConstraints
                    composerImpl.endReplaceableGroup()
                    n0_2.d(
                        composition,
                        ConstraintLayoutScope.constrainAs(animationSize, animationRef, animationConstraints as Function1<Any?, Unit>),
                        false, false, 0.0f, 0, false, false, false, null, false, false, null, null, false, null,
                        null, composerImpl, 8, 0, 524284
                    )

                    // Description title
                    val offer = specOrOffer as UpgradeOffer
                    // The offer label fills the single format argument of the description title.
                    val descriptionTitle = StringResources.formattedStringResource(
                        R.string.upgrade_modal_title_description, arrayOf<Any?>(offer.label), composerImpl
                    )
                    val descriptionTitleStyle = CopaTypography.SUB_HEAD_LINE_LARGE.textStyle()
                    val descriptionTitleColor = CopaColors.descriptionTitle
                    val descriptionTitleModifier = Semantics.semantics(
                        androidx.compose.foundation.a_2.m(modifier, false, null, EmptyClick.INSTANCE, 7), false,
                        DescriptionTitleSemantics.INSTANCE
                    )
                    composerImpl.startReplaceableGroup(1157296644)
                    // Keyed on animationRef because the description title sits relative to the
                    // animation.
                    val animationRefChanged = composerImpl.changed(animationRef)
                    val rememberedDescriptionTitleConstraints = composerImpl.rememberedValue()
                    val descriptionTitleConstraints = if (animationRefChanged || rememberedDescriptionTitleConstraints === empty) RememberedLambdas.constraintsRelativeTo(animationRef, 14, composerImpl) else rememberedDescriptionTitleConstraints
                    composerImpl.endReplaceableGroup()
                    TextKt.Text(
                        descriptionTitle,
                        ConstraintLayoutScope.constrainAs(descriptionTitleModifier, descriptionTitleRef, descriptionTitleConstraints as Function1<Any?, Unit>),
                        descriptionTitleColor, 0L, null, null, null, 0L, null, TextAlign(3),
                        0L, 0, false, 0, 0, null, descriptionTitleStyle, composerImpl, 384, 0, 65016
                    )

                    // Description, with the destination when one is known
                    composerImpl.startReplaceableGroup(-641196908)
                    // Two strings depend on destination. The accessibility text uses label and
                    // origin, plus destination when one is present. The visible text uses origin,
                    // plus destination when one is present. Example: with origin A and destination
                    // null, the visible text is the plain description with A, and the
                    // accessibility text is the plain form with label and A.
                    val label = offer.label
                    val origin = offer.origin
                    val destination = offer.destination
                    var descriptionContent: String?
                    if (destination == null) {
                        descriptionContent = null
                    } else {
                        descriptionContent = StringResources.formattedStringResource(
                            R.string.cd_upgrade_modal_description_with_destination,
                            arrayOf<Any?>(label, origin, destination), composerImpl
                        )
                    }
                    composerImpl.endReplaceableGroup()
                    // Each conditional resource lookup has its own replaceable group, so the slot
                    // layout stays aligned when destination switches between null and a value.
                    composerImpl.startReplaceableGroup(-641196926)
                    // Null here means there is no destination, so the accessibility text falls
                    // back to label and origin only.
                    if (descriptionContent == null) {
                        descriptionContent = StringResources.formattedStringResource(
                            R.string.cd_upgrade_modal_description, arrayOf<Any?>(label, origin), composerImpl
                        )
                    }
                    composerImpl.endReplaceableGroup()
                    composerImpl.startReplaceableGroup(-641196391)
                    val descriptionWithDestination: String?
                    if (destination == null) {
                        descriptionWithDestination = null
                    } else {
                        descriptionWithDestination = StringResources.formattedStringResource(
                            R.string.upgrade_modal_description_with_destination, arrayOf<Any?>(origin, destination), composerImpl
                        )
                    }
                    composerImpl.endReplaceableGroup()
                    composerImpl.startReplaceableGroup(-641196409)
                    // The visible text falls back to the origin-only string when no destination
                    // string was built.
                    val description = descriptionWithDestination ?: StringResources.formattedStringResource(
                        R.string.upgrade_modal_description, arrayOf<Any?>(origin), composerImpl
                    )
                    composerImpl.endReplaceableGroup()
                    val descriptionStyle = CopaTypography.BODY_LARGE.textStyle()
                    val descriptionColor = CopaColors.bodyText
                    composerImpl.startReplaceableGroup(1157296644)
                    // Keyed on the chosen accessibility text, so switching between its two forms
                    // rebuilds the semantics lambda.
                    val descriptionContentChanged = composerImpl.changed(descriptionContent)
                    val rememberedDescriptionSemantics = composerImpl.rememberedValue()
                    val descriptionSemantics = if (descriptionContentChanged || rememberedDescriptionSemantics === empty) RememberedLambdas.contentDescriptionSemantics(descriptionContent, 19, composerImpl) else rememberedDescriptionSemantics
                    composerImpl.endReplaceableGroup()
                    val descriptionModifier = Semantics.semantics(modifier, false, descriptionSemantics as Function1<Any?, Unit>)
                    composerImpl.startReplaceableGroup(1157296644)
                    // Keyed on descriptionTitleRef because the description hangs below the
                    // description title.
                    val descriptionTitleRefChanged = composerImpl.changed(descriptionTitleRef)
                    val rememberedDescriptionConstraints = composerImpl.rememberedValue()
                    val descriptionConstraints = if (descriptionTitleRefChanged || rememberedDescriptionConstraints === empty) RememberedLambdas.constraintsRelativeTo(descriptionTitleRef, 15, composerImpl) else rememberedDescriptionConstraints
                    composerImpl.endReplaceableGroup()
                    TextKt.Text(
                        description,
                        ConstraintLayoutScope.constrainAs(descriptionModifier, descriptionRef, descriptionConstraints as Function1<Any?, Unit>),
                        descriptionColor, 0L, null, null, null, 0L, null, TextAlign(3),
                        0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 384, 0, 65016
                    )

                    // Upgrade button
                    val buttonDescription = StringResources.stringResource(R.string.cd_upgrade_modal_cta, composerImpl)
                    val buttonShape = Shapes.pill()
                    val buttonPaddingSize = 14f
                    // One inset value is used on all four sides, and this inset is passed to the
                    // button.
                    val buttonPadding = Insets(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize)
                    val defaultPadding = ButtonDefaults.contentPadding
                    val buttonColors = ButtonDefaults.buttonColors(CopaColors.primaryButton, 0L, 0L, 0L, composerImpl, 6, 14)
                    composerImpl.startReplaceableGroup(1157296644)
                    val buttonDescriptionChanged = composerImpl.changed(buttonDescription)
                    val rememberedButtonSemantics = composerImpl.rememberedValue()
                    val buttonSemantics = if (buttonDescriptionChanged || rememberedButtonSemantics === empty) RememberedLambdas.contentDescriptionSemantics(buttonDescription, 17, composerImpl) else rememberedButtonSemantics
                    composerImpl.endReplaceableGroup()
                    val buttonSemanticsModifier = Semantics.semantics(modifier, false, buttonSemantics as Function1<Any?, Unit>)
                    composerImpl.startReplaceableGroup(1157296644)
                    // Keyed on closeRef because the button's constraints are built against the
                    // close text, not the description.
                    val closeRefChanged = composerImpl.changed(closeRef)
                    val rememberedButtonConstraints = composerImpl.rememberedValue()
                    val buttonConstraints = if (closeRefChanged || rememberedButtonConstraints === empty) RememberedLambdas.constraintsRelativeTo(closeRef, 11, composerImpl) else rememberedButtonConstraints
                    composerImpl.endReplaceableGroup()
                    val buttonModifier = ConstraintLayoutScope.constrainAs(buttonSemanticsModifier, upgradeButtonRef, buttonConstraints as Function1<Any?, Unit>)
                    val actions = styleOrActions as UpgradeModalActions
                    val sheet = sheetOrSlot as SheetController
                    // Selector 1 marks the button's handler, and the close text uses selector 2.
                    // Both handlers receive the same actions and sheet controller.
                    Components.Button(
                        ModalClickHandler(actions, sheet, 1), buttonModifier, false, null, null, buttonShape, null,
                        buttonColors, buttonPadding, UpgradeButtonContent.INSTANCE, composerImpl, 905969664, 92
                    )

                    // Close text
                    val closeDescription = StringResources.stringResource(R.string.cd_upgrade_modal_close, composerImpl)
                    val closeText = StringResources.stringResource(R.string.upgrade_modal_close, composerImpl)
                    // The close style is built on top of the BUTTON_TITLE_NORMAL text style, using
                    // the other arguments given here.
                    val closeStyle = TextStyle.create(
                        3, 16744447, 0L, 0L, 0L, 0L, null, CopaTypography.BUTTON_TITLE_NORMAL.textStyle(),
                        null, null, null, null, null
                    )
                    val closeColor = CopaColors.closeText
                    // The close text is made clickable with ModalClickHandler selector 2 before
                    // semantics and constraints are layered on.
                    val closeClickable = androidx.compose.foundation.a_2.m(
                        androidx.compose.foundation.layout.a_2.s(modifier, 15f, 8f), false, null,
                        ModalClickHandler(actions, sheet, 2), 7
                    )
                    composerImpl.startReplaceableGroup(1157296644)
                    val closeDescriptionChanged = composerImpl.changed(closeDescription)
                    val rememberedCloseSemantics = composerImpl.rememberedValue()
                    val closeSemantics = if (closeDescriptionChanged || rememberedCloseSemantics === empty) RememberedLambdas.contentDescriptionSemantics(closeDescription, 18, composerImpl) else rememberedCloseSemantics
                    composerImpl.endReplaceableGroup()
                    // The close text uses the fixed CloseButtonConstraints; the upgrade button's
                    // constraints are built relative to it.
                    TextKt.Text(
                        closeText,
                        ConstraintLayoutScope.constrainAs(
                            Semantics.semantics(closeClickable, false, closeSemantics as Function1<Any?, Unit>),
                            closeRef, CloseButtonConstraints.INSTANCE
                        ),
                        closeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        closeStyle, composerImpl, 384, 0, 65528
                    )
                }
                // Ends the group opened before the scope skip check, on both the skipped and the
                // composed paths, so groups stay balanced.
                composerImpl.endReplaceableGroup()
                // Helpers changed during composition: notify after it is applied
                if (baseScope.helpersHashCode != helpersHashCode) {
                    // SideEffect defers the callback until the composition is applied, so it does
                    // not run for a composition that is discarded.
                    Effects.SideEffect(modifierOrCallback as Function0<Unit>, composerImpl)
                }
                return
            }
        }
    }

    /**
     * Entry point the composer calls; both kinds go through content with the same composer and
     * mask.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> content(composer, changed)
            else -> content(composer, changed)
        }
    }
}
