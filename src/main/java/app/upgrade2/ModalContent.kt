/*
 * Composes an upgrade modal in a constraint layout: an overlay plus a content panel, which is
 * constrained against a horizontal guideline helper at 0.25. The overlay runs UpgradeAction type
 * 0. The panel hosts UpgradeModalContent, which shares a remeasure state and an inner scope with
 * the measure policy and layout callback built here. The helper's entries are folded into the
 * outer scope's hash, and onLayoutChanged is scheduled only when that hash differs from its value
 * before reset.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.upgrade2

import animation2.ResultCallback
import app.layout.IndexedMeasurePolicy
import app.layout.LayoutCallback
import app.layout.SemanticsBlock
import app.rendering.LocalRendering
import composition.Composer2
import composition.ComposerApi
import composition.MutableLiveState
import composition.SnapshotPolicy
import constraintblocks.GuidelineConstraint
import constraints.ConstraintBlock
import constraints.ConstraintDensity
import constraints.ConstraintLayoutScope
import constraints.ConstraintScopeHolder
import constraints.HelperKey
import constraints.HorizontalEdge
import easing.AnimationSpecs
import modifiers.BaseModifier
import parser.ConfigElement
import parser.ConfigNumber
import parser.ConfigString
import semantics.SemanticsModifiers
import shapes.CornerShape
import sideeffects.SideEffects
import slots.SlotMarkers
import stateutil.ComposableLambdas
import stateutil.StateFactory
import app.ui.theme.AppColors
import transitions.EnterEffect
import transitions.ExitEffect
import app.boardingpass.ui.UpgradeModalContent
import transitions.VisibilityScope
import units.ScreenDensity
import upgrade.UpgradeModalContract
import app.upgrade.UpgradeModalModel

class ModalContent(
   @JvmField val visibleState: MutableLiveState<Unit>,
   @JvmField val constraints: ConstraintLayoutScope,
   onLayoutChanged: LayoutCallback,
   @JvmField val animationScope: VisibilityScope,
   @JvmField val enterTransition: EnterEffect,
   @JvmField val exitTransition: ExitEffect,
   @JvmField val background: CornerShape,
   @JvmField val activityHost: UpgradeModalContract,
   @JvmField val resultCallback: ResultCallback,
   @JvmField val analytics: UpgradeModalModel,
) : (ComposerApi, Int) -> Unit {

   /**
    * This is kept as a plain function and called only through the side effect at the end of
    * invoke, after a pass in which the helper hash changed.
    */
   @JvmField
   val onLayoutChanged: () -> Unit = onLayoutChanged

   @Suppress("UNCHECKED_CAST")
   override fun invoke(composer: ComposerApi, changed: Int) {
      // When the changed bits masked by 0xb equal 2 and the composer is skipping, the whole group
      // is skipped. Nothing below runs in that case, including the write to visibleState.
      if ((changed and 0xb) == 2) {
         val skippable = composer as Composer2
         if (skippable.skipping()) {
            skippable.skipToGroupEnd()
            return
         }
      }
      visibleState.value = Unit
      val scope = constraints
      // This is read before reset so that the end of invoke can tell whether this pass produced a
      // different set of helpers.
      val previousHash = scope.helpersHash
      scope.reset()
      val impl = composer as Composer2
      impl.startReplaceableGroup(1528806548)
      // There are two references: the first constrains the overlay and the second constrains the
      // content panel.
      val refs = scope.createRefs()
      val overlayRef = refs.component1()
      val contentRef = refs.component2()
      val base = BaseModifier
      // The overlay's action is UpgradeAction type 0, which records an outside-close event and
      // reports false to resultCallback.
      val overlayModifier = androidx.compose.foundation.layout.d_2.d(
         androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.a_2.m(base, false, null, UpgradeAction(activityHost, resultCallback, 0), 7)
         )
      )
      val enter = androidx.compose.animation.a_2.d(AnimationSpecs.tween(500, 0, null, 6), 2)
      val exit = androidx.compose.animation.a_2.e(AnimationSpecs.tween(500, 0, null, 6), 2)
      val visibility = animationScope
      androidx.compose.foundation.layout.a_2.d(
         ConstraintLayoutScope.constrainAs(
            androidx.compose.foundation.a_2.g(
               VisibilityScope.animateEnterExit(visibility, overlayModifier, enter, exit),
               AppColors.overlayBackground
            ),
            overlayRef,
            CenterConstraint
         ),
         impl
      )
      // Horizontal guideline at a quarter of the parent height
      val helperId = scope.helperId++
      val key = HelperKey(helperId)
      val container = scope.containerObject(key)
      val typeValue: ConfigElement = ConfigString("hGuideline".toCharArray())
      // The string element is given bounds 0 and 9 over the ten characters of "hGuideline".
      typeValue.start = 0L
      typeValue.setEnd(9)
      container.put("type", typeValue)
      container.put("percent", ConfigNumber(0.25f))
      // Each helper entry is folded in as h = (h * 1009 + v) mod 1000000007. Starting from h = 0,
      // adding 8 gives 8. Adding 0.25f.hashCode() (1048576000) then gives 1048584072, which
      // reduces to 48584065.
      scope.helpersHash = (scope.helpersHash * 1009 + 8) % 1000000007
      val hashCode = 0.25f.hashCode()
      scope.helpersHash = (scope.helpersHash * 1009 + hashCode) % 1000000007
      // The guideline reference uses the same helper id and key as the container, so the content
      // constraint points at that helper.
      val guideline = HorizontalEdge(helperId, 0, key)
      val contentModifier = androidx.compose.foundation.a_2.g(
         androidx.compose.foundation.a_2.m(
            androidx.compose.ui.draw.a_2.b(
               androidx.compose.foundation.layout.d_2.g(
                  VisibilityScope.animateEnterExit(visibility, base, enterTransition, exitTransition)
               ),
               background
            ),
            false,
            null,
            EmptyAction,
            7
         ),
         AppColors.modalBackground
      )
      // The content's constrain block is cached. It is rebuilt only on the first composition, or
      // when the composer reports that the guideline changed.
      impl.startReplaceableGroup(1157296644)
      val guidelineChanged = impl.changed(guideline)
      var constrainBlock = impl.rememberedValue()
      val empty = SlotMarkers.empty
      if (guidelineChanged || constrainBlock == empty) {
         constrainBlock = GuidelineConstraint(5, guideline)
         impl.updateRememberedValue(constrainBlock)
      }
      impl.endGroup(false)
      val constrainedContent = ConstraintLayoutScope.constrainAs(
         contentModifier,
         contentRef,
         constrainBlock as (ConstraintBlock) -> Unit
      )
      impl.startReplaceableGroup(-2033384074)
      AnimationSpecs.tween(0, 0, null, 7)
      impl.startReplaceableGroup(-270254335)
      impl.endGroup(false)
      // The density is wrapped in ConstraintDensity only while the slot is still empty, so later
      // passes reuse the first wrapper.
      val density = impl.consume(LocalRendering.density) as ScreenDensity
      impl.startReplaceableGroup(-492369756)
      var densityValue = impl.rememberedValue()
      if (densityValue == empty) {
         densityValue = ConstraintDensity(density)
         impl.updateRememberedValue(densityValue)
      }
      impl.endGroup(false)
      val constraintDensity = densityValue as ConstraintDensity
      // Each remember group below creates its object once and then reuses it. The casts that
      // follow rely on the slots being read back in this same order on every pass.
      impl.startReplaceableGroup(-492369756)
      var scopeValue = impl.rememberedValue()
      if (scopeValue == empty) {
         scopeValue = ConstraintLayoutScope()
         impl.updateRememberedValue(scopeValue)
      }
      impl.endGroup(false)
      val innerScope = scopeValue as ConstraintLayoutScope
      impl.startReplaceableGroup(-492369756)
      var flagValue = impl.rememberedValue()
      if (flagValue == empty) {
         flagValue = StateFactory.stateOf(false)
         impl.updateRememberedValue(flagValue)
      }
      impl.endGroup(false)
      val needsUpdate = flagValue as MutableLiveState<Boolean>
      impl.startReplaceableGroup(-492369756)
      var holderValue = impl.rememberedValue()
      if (holderValue == empty) {
         holderValue = ConstraintScopeHolder(innerScope)
         impl.updateRememberedValue(holderValue)
      }
      impl.endGroup(false)
      val scopeHolder = holderValue as ConstraintScopeHolder
      impl.startReplaceableGroup(-492369756)
      var remeasureValue = impl.rememberedValue()
      if (remeasureValue == empty) {
         remeasureValue = StateFactory.stateWithPolicy(Unit, SnapshotPolicy.neverEqual)
         impl.updateRememberedValue(remeasureValue)
      }
      impl.endGroup(false)
      val remeasureState = remeasureValue as MutableLiveState<Unit>
      // remeasureState goes to both the measure policy and UpgradeModalContent. needsUpdate and
      // scopeHolder go to both the policy and layoutCallback. This ties content, measurement and
      // layout to the same state.
      val measurePolicy = IndexedMeasurePolicy(remeasureState, constraintDensity, scopeHolder, needsUpdate, 6)
      val layoutCallback = LayoutCallback(needsUpdate, scopeHolder, 6)
      // The content modifier is wrapped in semantics built from the same ConstraintDensity. It is
      // passed together with the UpgradeModalContent lambda and the measure policy.
      androidx.compose.ui.layout.r_2.a(
         SemanticsModifiers.semantics(constrainedContent, false, SemanticsBlock(constraintDensity, 6)),
         ComposableLambdas.composableLambda(
            impl,
            -1908965773,
            UpgradeModalContent(remeasureState, innerScope, layoutCallback, analytics, activityHost, resultCallback)
         ),
         measurePolicy,
         impl,
         48,
         0
      )
      // These close the group opened before the tween call, then the outer group opened before
      // createRefs; every start must stay matched by an end.
      impl.endGroup(false)
      impl.endGroup(false)
      // When the helper set changed, as in the hash example above, onLayoutChanged is scheduled as
      // a side effect rather than called directly.
      if (scope.helpersHash != previousHash) {
         SideEffects.sideEffect(onLayoutChanged, impl)
      }
   }
}
