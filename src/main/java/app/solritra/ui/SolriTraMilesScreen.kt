/*
 * Composes an overlay and a sheet placed by one outer constraint scope, then lays out the sheet's
 * contents through a second, remembered scope whose body is SolriTraMilesBody. The overlay fades
 * with the transition and wraps OverlayClickAction; the sheet uses the given enter and exit
 * transitions and shape. A measurer, inner scope, remeasure flag, constraint set and content
 * tracker are remembered and shared by the measure policy, the helpers-changed callback and the
 * body. onDismiss runs only when the outer scope's b value changes during this call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.solritra.ui

import app.work.l0

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState as d1_2
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2

import app.personallist.sheet.OverlayClickAction

import app.ui.theme.AppColors

import app.boardingpass.ui.i0_2
import app.boardingpass.ui.j0_2
import app.boardingpass.ui.r_2

import v2.m_2
import v2.v_2

import animation2.v0_2

import app.rendering.n1_2

/**
 * visibleState receives Unit on each composition that is not skipped. scopeState is the outer
 * scope whose references place the overlay and the sheet.
 */
class SolriTraMilesScreen(
    val visibleState: d1_2<Any?>,
    val scopeState: m_2,
    onDismiss: mf.e_2,
    val transitionState: r_2,
    val enterTransition: i0_2,
    val exitTransition: j0_2,
    val shape: g0.f_2,
    val modifierState: v0_2,
    val tagLine: String,
    val subtitle: String,
    val onAction: () -> Unit,
) : Lambda<Unit>(2), (k_2, Int) -> Unit {
    /**
     * The mf.e_2 value is kept as a plain () -> Unit and called through l0.m at the end.
     */
    val onDismiss: () -> Unit = onDismiss

    override fun invoke(composer: k_2, changed: Int) {
        // Returns early only when the masked flags equal 2 and composerImpl.skipping is true. R() is
        // called before that return.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        visibleState.value = Unit
        val scope = scopeState
        // Snapshot of b taken before e(); it is compared at the end to decide whether onDismiss
        // runs.
        val helpersHashCode = scope.b
        scope.e()
        val composerImpl = composer as o_2
        // Opened here and closed by the last endReplaceableGroup. The group opened with
        // -2033384074 closes first, which keeps the nesting intact.
        composerImpl.startReplaceableGroup(1382987871)
        val refs = scope.d()
        val overlayRef = refs.D()
        val sheetRef = refs.E()
        val modifier = androidx.compose.ui.Modifier
        // OverlayClickAction(modifierState, 3) wraps the bare modifier first, then d_2.g and d_2.d
        // are applied in that order.
        val overlayModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.a_2.m(modifier, false, null, OverlayClickAction(modifierState, 3), 7)
            )
        )
        // Fade in and fade out are built from the same ol.f_2.R(500, 0, null, 6) spec, so both run
        // with equal settings.
        val fadeIn = androidx.compose.animation.a_2.d(ol.f_2.R(500, 0, null, 6), 2)
        val fadeOut = androidx.compose.animation.a_2.e(ol.f_2.R(500, 0, null, 6), 2)
        val transition = transitionState
        // For the overlay, the transition with the fades wraps the overlay modifier, then
        // AppColors.overlayBackground is applied, and overlayRef with AnchorStartConstraint places
        // it.
        androidx.compose.foundation.layout.a_2.d(
            m_2.b(
                androidx.compose.foundation.a_2.g(r_2.a(transition, overlayModifier, fadeIn, fadeOut), AppColors.overlayBackground),
                overlayRef,
                AnchorStartConstraint
            ),
            composerImpl
        )
        // For the sheet, the transition with enterTransition and exitTransition comes first, then
        // the given shape, then EmptyAction and the sheet background. sheetRef with
        // CenterHorizontallyConstraint places it.
        val sheetModifier = m_2.b(
            androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.a_2.m(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(r_2.a(transition, modifier, enterTransition, exitTransition)),
                        shape
                    ),
                    false,
                    null,
                    EmptyAction,
                    7
                ),
                AppColors.sheetBackground
            ),
            sheetRef,
            CenterHorizontallyConstraint
        )
        composerImpl.startReplaceableGroup(-2033384074)
        ol.f_2.R(0, 0, null, 7)
        composerImpl.startReplaceableGroup(-270254335)
        composerImpl.endReplaceableGroup()
        // density is used only to build the measurer on the first composition. The measurer slot
        // has no key, so later density values do not rebuild it.
        val density = composerImpl.consume(n1_2.e) as q2.b_2

        // Remembered state of the inner layout, created once per composition
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedMeasurer = composerImpl.rememberedValue()
        // Each remembered slot is compared by identity with the sentinel Composer.Empty. A new object is
        // created and stored with j0 only when the sentinel is found, so later runs reuse the
        // stored instance.
        val empty = Composer.Empty
        if (rememberedMeasurer === empty) {
            rememberedMeasurer = v_2(density)
            composerImpl.updateRememberedValue(rememberedMeasurer)
        }
        composerImpl.endReplaceableGroup()
        val measurer = rememberedMeasurer as v_2
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === empty) {
            // A fresh scope used only for the sheet's contents, separate from scopeState.
            rememberedScope = m_2()
            composerImpl.updateRememberedValue(rememberedScope)
        }
        composerImpl.endReplaceableGroup()
        val innerScope = rememberedScope as m_2
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedRemeasureState = composerImpl.rememberedValue()
        if (rememberedRemeasureState === empty) {
            rememberedRemeasureState = hi.e_2.P0(false)
            composerImpl.updateRememberedValue(rememberedRemeasureState)
        }
        composerImpl.endReplaceableGroup()
        val remeasureState = rememberedRemeasureState as d1_2<Any?>
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedConstraintSet = composerImpl.rememberedValue()
        if (rememberedConstraintSet === empty) {
            // Built from innerScope, so this slot must come after the one that remembers
            // innerScope.
            rememberedConstraintSet = v2.o_2(innerScope)
            composerImpl.updateRememberedValue(rememberedConstraintSet)
        }
        composerImpl.endReplaceableGroup()
        val constraintSet = rememberedConstraintSet as v2.o_2
        composerImpl.startReplaceableGroup(-492369756)
        var rememberedTracker = composerImpl.rememberedValue()
        if (rememberedTracker === empty) {
            // neverEqualPolicy makes each Unit write by SolriTraMilesBody count as a change.
            rememberedTracker = hi.e_2.O0(Unit, neverEqualPolicy())
            composerImpl.updateRememberedValue(rememberedTracker)
        }
        composerImpl.endReplaceableGroup()
        val contentTracker = rememberedTracker as d1_2<Any?>
        // measurePolicy and helpersChanged share remeasureState and constraintSet. helpersChanged
        // is handed to the body, which calls it when the inner scope's b value changes.
        val measurePolicy = mf.d_2(contentTracker, measurer, constraintSet, remeasureState, 8)
        val helpersChanged = mf.e_2(remeasureState, constraintSet, 8)
        // Lays out the sheet with the measurer added through mf.f_2, the body under key
        // -1908965773, and measurePolicy.
        androidx.compose.ui.layout.r_2.a(
            b2.m_2.b(sheetModifier, false, mf.f_2(measurer, 8)),
            hi.d_2.r(
                composerImpl,
                -1908965773,
                SolriTraMilesBody(contentTracker, innerScope, helpersChanged, tagLine, subtitle, onAction, modifierState)
            ),
            measurePolicy,
            composerImpl,
            48,
            0
        )
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()
        // onDismiss runs only when b changed since the snapshot above.
        if (scope.b != helpersHashCode) {
            l0.m(onDismiss, composerImpl)
        }
    }
}
