/*
 * Composes a clickable backdrop that hides the panel and a shaped, surface-filled panel whose
 * content sits in a nested constraint layout, both placed through references from the constraints
 * scope. The variant picks one of two near-identical bodies that differ in group keys, constraint
 * and click objects, helper index and how content is cast. A measurer, scope, constraint set and
 * two states are remembered in fixed order and shared by the measure policy, the helper-change
 * action and the inner content.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.personallist.sheet

import app.work.l0
import androidx.compose.runtime.Composer
import app.layout.IndexedMeasurePolicy
import app.layout.SemanticsBlock
import app.layout.ToggleAction
import model.PanelModel
import androidx.compose.runtime.MutableState as d1_2
import androidx.compose.runtime.Composer as o_2
import panel.BackdropConstraint
import panel.ConsumeClickAction
import panel.PanelConstraint
import app.ui.theme.AppColors
import flightstatus.SheetLayoutContent
import app.boardingpass.ui.i0_2
import app.boardingpass.ui.j0_2
import app.boardingpass.ui.r_2
import v2.v_2
import animation2.v0_2
import app.rendering.n1_2

/** Content of a constraint layout showing a backdrop and an animated panel with a nested layout. */
class SliderPanelContent(
	private val openState: d1_2<Any?>,
	private val constraints: v2.m_2,
	onDismiss: ToggleAction,
	private val modifier: r_2,
	private val enterTransition: i0_2,
	private val exitTransition: j0_2,
	private val shape: g0.f_2,
	private val state: v0_2,
	private val content: Any?,
	private val variant: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit
{
	// Only the () -> Unit view of the ToggleAction is kept, and it is what reaches l0.m when the
	// constraints tag moves.
	private val onDismiss: () -> Unit = onDismiss

	override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int)
	{
		val neverEqualPolicy = androidx.compose.runtime.neverEqualPolicy()
		// rememberedValue returns this marker for a slot not yet filled, so each remember block
		// below compares against it by identity.
		val empty = Composer.Empty
		when (variant)
		{
			0 ->
			{
				// With changed = 2, 2 and 0xb is 2, so a skipping composer ends the group without
				// running the body; changed = 3 gives 3 and the body runs.
				if ((changed and 0xb) == 2)
				{
					val skipping = composer as o_2
					if (skipping.skipping)
					{
						skipping.skipToGroupEnd()
						return
					}
				}
				openState.value = Unit
				// The tag is read before constraints.e() and the layout run, so the check at the
				// end sees whether it changed meanwhile.
				val newTag = constraints.b
				constraints.e()
				val impl = composer as o_2
				// Closed by the second endReplaceableGroup at the end; every start needs its
				// matching end or the group structure breaks.
				impl.startReplaceableGroup(-1276849996)
				// One d() call yields both references: D() for the backdrop and E() for the panel,
				// each bound to its own constraint lambda.
				val refs = constraints.d()
				val backdropRef = refs.D()
				val panelRef = refs.E()
				// Backdrop that hides the panel when clicked.
				androidx.compose.foundation.layout.a_2.d(
					v2.m_2.b(
						androidx.compose.foundation.a_2.g(
							r_2.a(
								modifier,
								androidx.compose.foundation.layout.d_2.d(
									androidx.compose.foundation.layout.d_2.g(
										androidx.compose.foundation.a_2.m(androidx.compose.ui.Modifier, false, null, HideStateAction(state, 0), 7)
									)
								),
								androidx.compose.animation.a_2.d(ol.f_2.R(500, 0, null, 6), 2),
								androidx.compose.animation.a_2.e(ol.f_2.R(500, 0, null, 6), 2)
							),
							AppColors.Backdrop
						),
						backdropRef,
						StartConstraint
					),
					impl
				)
				// The shared modifier with the enter and exit transitions, combined with shape, a
				// do-nothing click handler and the surface colour, then bound to panelRef.
				val moveFloatModifier = v2.m_2.b(
					androidx.compose.foundation.a_2.g(
						androidx.compose.foundation.a_2.m(
							androidx.compose.ui.draw.a_2.b(
								androidx.compose.foundation.layout.d_2.g(r_2.a(modifier, androidx.compose.ui.Modifier, enterTransition, exitTransition)),
								shape
							),
							false,
							null,
							EmptyAction,
							7
						),
						AppColors.Surface
					),
					panelRef,
					CenterConstraint
				)
				// Nested constraint layout hosting the panel content.
				impl.startReplaceableGroup(-2033384074)
				ol.f_2.R(0, 0, null, 7)
				impl.startReplaceableGroup(-270254335)
				impl.endReplaceableGroup()
				// Density is used only when the measurer slot is empty, so a later density change
				// does not rebuild the measurer.
				val density = impl.consume(n1_2.e) as q2.b_2
				// The five remember blocks share key -492369756 and are matched by position, so
				// their order must stay the same across compositions.
				impl.startReplaceableGroup(-492369756)
				var measurerValue = impl.rememberedValue()
				if (measurerValue === empty)
				{
					measurerValue = v_2(density)
					impl.updateRememberedValue(measurerValue)
				}
				impl.endReplaceableGroup()
				val measurer = measurerValue as v_2
				impl.startReplaceableGroup(-492369756)
				var scopeValue = impl.rememberedValue()
				if (scopeValue === empty)
				{
					scopeValue = v2.m_2()
					impl.updateRememberedValue(scopeValue)
				}
				impl.endReplaceableGroup()
				val scope = scopeValue as v2.m_2
				impl.startReplaceableGroup(-492369756)
				var remeasureValue = impl.rememberedValue()
				if (remeasureValue === empty)
				{
					// Starts as false; this one state object goes to both the measure policy and
					// the ToggleAction.
					remeasureValue = hi.e_2.P0(false)
					impl.updateRememberedValue(remeasureValue)
				}
				impl.endReplaceableGroup()
				val remeasureRequester = remeasureValue as d1_2<Any?>
				impl.startReplaceableGroup(-492369756)
				var constraintSetValue = impl.rememberedValue()
				if (constraintSetValue === empty)
				{
					// Built from the remembered scope, so the constraint set and the inner content
					// share a single scope object.
					constraintSetValue = v2.o_2(scope)
					impl.updateRememberedValue(constraintSetValue)
				}
				impl.endReplaceableGroup()
				val constraintSet = constraintSetValue as v2.o_2
				impl.startReplaceableGroup(-492369756)
				var trackerValue = impl.rememberedValue()
				if (trackerValue === empty)
				{
					// Starts at Unit under neverEqualPolicy, so writing Unit again is never
					// treated as equal to the old value.
					trackerValue = hi.e_2.O0(Unit, neverEqualPolicy)
					impl.updateRememberedValue(trackerValue)
				}
				impl.endReplaceableGroup()
				val contentTracker = trackerValue as d1_2<Any?>
				// The index 2 here, 4 in the else body, is passed alike to IndexedMeasurePolicy,
				// ToggleAction and SemanticsBlock.
				val measurePolicy = IndexedMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester, 2)
				val onHelpersChanged = ToggleAction(remeasureRequester, constraintSet, 2)
				// In this variant content must be a () -> Unit; null or any other type, such as a
				// PanelModel, makes the cast throw.
				androidx.compose.ui.layout.r_2.a(
					b2.m_2.b(moveFloatModifier, false, SemanticsBlock(measurer, 2)),
					hi.d_2.r(impl, -1908965773, SheetLayoutContent(contentTracker, scope, onHelpersChanged, content as () -> Unit, state, 1)),
					measurePolicy,
					impl,
					48,
					0
				)
				impl.endReplaceableGroup()
				impl.endReplaceableGroup()
				// A tag differing from the one read before the body passes onDismiss to l0.m; an
				// unchanged tag skips the call.
				if (constraints.b != newTag)
				{
					l0.m(
						onDismiss,
						impl
					)
				}
			}
			else ->
			{
				if ((changed and 0xb) == 2)
				{
					val skipping = composer as o_2
					if (skipping.skipping)
					{
						skipping.skipToGroupEnd()
						return
					}
				}
				openState.value = Unit
				val newTag = constraints.b
				constraints.e()
				val impl = composer as o_2
				// A different key from variant 0, so switching variant replaces the whole group
				// instead of reusing its remembered slots.
				impl.startReplaceableGroup(-205853586)
				val refs = constraints.d()
				val backdropRef = refs.D()
				val panelRef = refs.E()
				// Index 1 of HideStateAction also just sets state to false, like index 0 in
				// variant 0.
				val hideAction = HideStateAction(state, 1)
				// Backdrop that hides the panel when clicked.
				androidx.compose.foundation.layout.a_2.d(
					v2.m_2.b(
						androidx.compose.foundation.a_2.g(
							r_2.a(
								modifier,
								androidx.compose.foundation.layout.d_2.d(
									androidx.compose.foundation.layout.d_2.g(
										androidx.compose.foundation.a_2.m(androidx.compose.ui.Modifier, false, null, hideAction, 7)
									)
								),
								androidx.compose.animation.a_2.d(ol.f_2.R(500, 0, null, 6), 2),
								androidx.compose.animation.a_2.e(ol.f_2.R(500, 0, null, 6), 2)
							),
							AppColors.Backdrop
						),
						backdropRef,
						BackdropConstraint
					),
					impl
				)
				val moveFloatModifier = v2.m_2.b(
					androidx.compose.foundation.a_2.g(
						androidx.compose.foundation.a_2.m(
							androidx.compose.ui.draw.a_2.b(
								androidx.compose.foundation.layout.d_2.g(r_2.a(modifier, androidx.compose.ui.Modifier, enterTransition, exitTransition)),
								shape
							),
							false,
							null,
							ConsumeClickAction,
							7
						),
						AppColors.Surface
					),
					panelRef,
					PanelConstraint
				)
				// Nested constraint layout hosting the panel content.
				impl.startReplaceableGroup(-2033384074)
				ol.f_2.R(0, 0, null, 7)
				impl.startReplaceableGroup(-270254335)
				impl.endReplaceableGroup()
				val density = impl.consume(n1_2.e) as q2.b_2
				impl.startReplaceableGroup(-492369756)
				var measurerValue = impl.rememberedValue()
				if (measurerValue === empty)
				{
					measurerValue = v_2(density)
					impl.updateRememberedValue(measurerValue)
				}
				impl.endReplaceableGroup()
				val measurer = measurerValue as v_2
				impl.startReplaceableGroup(-492369756)
				var scopeValue = impl.rememberedValue()
				if (scopeValue === empty)
				{
					scopeValue = v2.m_2()
					impl.updateRememberedValue(scopeValue)
				}
				impl.endReplaceableGroup()
				val scope = scopeValue as v2.m_2
				impl.startReplaceableGroup(-492369756)
				var remeasureValue = impl.rememberedValue()
				if (remeasureValue === empty)
				{
					remeasureValue = hi.e_2.P0(false)
					impl.updateRememberedValue(remeasureValue)
				}
				impl.endReplaceableGroup()
				val remeasureRequester = remeasureValue as d1_2<Any?>
				impl.startReplaceableGroup(-492369756)
				var constraintSetValue = impl.rememberedValue()
				if (constraintSetValue === empty)
				{
					constraintSetValue = v2.o_2(scope)
					impl.updateRememberedValue(constraintSetValue)
				}
				impl.endReplaceableGroup()
				val constraintSet = constraintSetValue as v2.o_2
				impl.startReplaceableGroup(-492369756)
				var trackerValue = impl.rememberedValue()
				if (trackerValue === empty)
				{
					trackerValue = hi.e_2.O0(Unit, neverEqualPolicy)
					impl.updateRememberedValue(trackerValue)
				}
				impl.endReplaceableGroup()
				val contentTracker = trackerValue as d1_2<Any?>
				val measurePolicy = IndexedMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester, 4)
				val onHelpersChanged = ToggleAction(remeasureRequester, constraintSet, 4)
				// Here content must be a PanelModel, and SheetLayoutContent takes state before it
				// with index 2, the reverse order of variant 0.
				androidx.compose.ui.layout.r_2.a(
					b2.m_2.b(moveFloatModifier, false, SemanticsBlock(measurer, 4)),
					hi.d_2.r(impl, -1908965773, SheetLayoutContent(contentTracker, scope, onHelpersChanged, state, content as PanelModel, 2)),
					measurePolicy,
					impl,
					48,
					0
				)
				impl.endReplaceableGroup()
				impl.endReplaceableGroup()
				if (constraints.b != newTag)
				{
					l0.m(
						onDismiss,
						impl
					)
				}
			}
		}
	}
}
