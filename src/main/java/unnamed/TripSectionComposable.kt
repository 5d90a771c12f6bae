/*
 * One class backs five composable lambdas picked by vararg, with value, first and second holding
 * that case's arguments as Any? and each cast back where it is used. Case 0 draws a text field
 * decoration around the inner field, case 1 renders a ContentState, case 2 forwards a
 * BottomSheetAction to a stored content lambda, case 3 shows a price summary list, and any other
 * value shows either a loading-colored element or the trip card. The secondary constructors fix
 * the slot order for cases 4, 3 and 2. Each case first skips its group when the change bits show
 * nothing changed and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.layout.r_2
import b0.w0_2
import b0.x_2
import b0.y_2
import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip
import com.google.android.gms.internal.measurement.g4_2
import app.compose.lambdas.i6_2
import app.compose.lambdas.y3_2
import androidx.compose.runtime.Composer
import ly.a0_2
import androidx.compose.runtime.SkippableUpdater as f2_2
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2
import app.labels.TripSummaryKt
import app.ui.theme.AppColors
import app.ui5.BottomSheetAction
import app.clubs.PriceSummaryModel
import app.presentation.airline.ContentError
import app.presentation.airline.ContentLoaded
import app.presentation.airline.ContentLoading
import app.presentation.airline.ContentState

class TripSectionComposable(
	private val value: Any?,
	private val first: Any?,
	private val flags: Int,
	private val second: Any?,
	private val vararg: Int,
) : (Any?, k_2, Int) -> Unit {

	/**
	 * Trip card form: trip goes to value and the two click handlers to first and second, and kind
	 * 4 falls through to the else case.
	 */
	constructor(
		trip: SimpleTrip?,
		onPrimaryClick: () -> Unit,
		onSecondaryClick: () -> Unit,
		flags: Int,
	) : this(trip, onPrimaryClick, flags, onSecondaryClick, 4)

	/**
	 * The order is swapped against the parameters: text is stored in first and model in second,
	 * matching the casts in case 3.
	 */
	constructor(
		items: List<*>,
		model: PriceSummaryModel,
		text: String,
		flags: Int,
	) : this(items, text, flags, model, 3)

	/**
	 * Bottom sheet form: content goes to value, scope to first and sheetState to second, all read
	 * back in case 2.
	 */
	constructor(
		content: (Any?, Any?, Any?) -> Any?,
		flags: Int,
		scope: a0_2,
		sheetState: y3_2,
	) : this(content, scope, flags, sheetState, 2)

	override fun invoke(p1: Any?, composer: k_2, changed: Int) {
		when (vararg) {
			0 -> {
				val innerTextField = p1 as (k_2, Int) -> Unit
				var changedFlags = changed
				// When the caller passed no state for p1 (low bits 0), it is computed: 4 if the
				// inner field lambda is a new instance, 2 if not; for changed = 0 and the same
				// instance, changedFlags becomes 2.
				if (changedFlags and 0xe == 0) {
					changedFlags = changedFlags or if (!(composer as o_2).changedInstance(innerTextField)) 2 else 4
				}
				// The body can be skipped only when the masked bits equal 18, for example
				// changedFlags = 2 or 16.
				if (changedFlags and 0x5b == 18) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				val decorationBox = i6_2.a
				// A null value gives isError false; only an explicit false marks the field as an
				// error.
				val isValid = value as Boolean?
				val isError = isValid == false
				val composerImpl = composer as o_2
				val remembered = composerImpl.rememberedValue()
				// A new interaction source is made only when M() returns Composer.Empty. Otherwise the
				// returned object is reused.
				val interactionSource = (if (remembered == Composer.Empty) {
					ComposeHelpers.rememberInteractionSource(composerImpl)
				} else {
					remembered
				}) as androidx.compose.foundation.interaction.MutableInteractionSource
				val colors = i6_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2097151)
				val padding = 0f
				val contentPadding = b0.x0(padding, padding, padding, padding)
				val visualTransformation = e0.j_2.m
				// The field text is first, and second is shown through MessageComposable; for
				// changedFlags = 2 and flags = 0 the last-but-two argument is 0x6036d80 or 0x10.
				decorationBox.a(
					first as String, innerTextField, true, true, visualTransformation, interactionSource, isError, null,
					hi.d_2.r(composerImpl, -98183683, MessageComposable(second as String, flags, 0)), null,
					hi.d_2.r(composerImpl, 804502732, TrailingIconComposable(0, isValid)), colors, contentPadding,
					composerImpl,
					flags shr 6 and 0xe or 0x6036d80 or (changedFlags shl 3 and 0x70), 3462, 640
				)
			}

			1 -> {
				p1 as w0_2
				if (changed and 0x51 == 16) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				// Each branch opens a group with its own key, so a change of state replaces the
				// previous branch's content instead of reusing it.
				val state = value as ContentState
				if (state is ContentLoaded) {
					val composerImpl = composer as o_2
					composerImpl.startReplaceableGroup(-811588427)
					val modifier = androidx.compose.foundation.a_2.g(androidx.compose.ui.Modifier, AppColors.cardBackground)
					val onFirst = first as (Any?) -> Unit
					val onSecond = second as (Any?) -> Unit
					// column layout: measure policy, node creation, then its content
					composerImpl.startReplaceableGroup(-483455358)
					val measurePolicy = x_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl)
					composerImpl.startReplaceableGroup(-1323940314)
					val compositeKeyHash = composerImpl.compoundKeyHash
					val localMap = composerImpl.currentCompositionLocalMap
					val constructor = v1.f_2.b
					val skippableContent = r_2.l(modifier)
					// Unless composerImpl.applier is an androidx.compose.runtime.Applier, sk.b_2.D() is called and a
					// NullPointerException is thrown.
					if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
						sk.b_2.D()
						throw NullPointerException()
					}
					// On first composition a new layout node is created; on recomposition the
					// existing node is reused.
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(constructor)
					} else {
						composerImpl.useNode()
					}
					nl.f_2.h0(composerImpl, measurePolicy, v1.f_2.f)
					nl.f_2.h0(composerImpl, localMap, v1.f_2.e)
					val setCompositeKeyHash = v1.f_2.i
					// The key hash is only written when the node is new or the remembered value
					// differs from the current hash.
					if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
						ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
					}
					ComposeHelpers.startSkippableContent(
						0, skippableContent, f2_2(composerImpl), composerImpl, 2058660585, -1096476940
					)
					// shiftedFlags and 0xe feed the first section and shiftedFlags and 0x70 the
					// second; for flags = 0x80, shiftedFlags is 2, giving 2 and then 0 or 8 = 8.
					val shiftedFlags = flags shr 6
					g4_2.r(onFirst, composerImpl, shiftedFlags and 0xe)
					ji.i_2.f(null, AppColors.divider, 1, 0.0f, composerImpl, 432, 9)
					g4_2.l(state.content, onSecond, composerImpl, shiftedFlags and 0x70 or 8)
					// These group ends and the node end close, innermost first, what was opened
					// since the -811588427 group; their count and order must match the starts.
					composerImpl.endReplaceableGroup()
					composerImpl.endReplaceableGroup()
					composerImpl.endNode()
					composerImpl.endReplaceableGroup()
					composerImpl.endReplaceableGroup()
					composerImpl.endReplaceableGroup()
				} else if (state is ContentError) {
					val composerImpl = composer as o_2
					composerImpl.startReplaceableGroup(-811588074)
					g4_2.f(state.error, composerImpl, 0)
					composerImpl.endReplaceableGroup()
				} else if (state is ContentLoading) {
					val composerImpl = composer as o_2
					composerImpl.startReplaceableGroup(-811587988)
					g4_2.q(composerImpl, 0)
					composerImpl.endReplaceableGroup()
				} else {
					// Any other state still opens and closes an empty group, so the composition
					// keeps a slot for this branch.
					val composerImpl = composer as o_2
					composerImpl.startReplaceableGroup(-811587945)
					composerImpl.endReplaceableGroup()
				}
			}

			2 -> {
				// p1 is only cast; the stored lambda gets a BottomSheetAction built from scope and
				// sheetState, plus flags shr 6 and 0x70.
				p1 as y_2
				if (changed and 0x51 == 16) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				(value as (Any?, Any?, Any?) -> Any?).invoke(
					BottomSheetAction(first as a0_2, 0, second as y3_2),
					composer,
					flags shr 6 and 0x70
				)
			}

			3 -> {
				p1 as c0.b_2
				if (changed and 0x51 == 16) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				TripSummaryKt.PriceSummaryList(
					value as List<*>,
					second as PriceSummaryModel,
					first as String,
					composer,
					flags shr 3 and 0x70 or 8 or (flags shr 12 and 0x380),
					0
				)
				androidx.compose.foundation.layout.a_2.d(
					androidx.compose.foundation.layout.d_2.h(androidx.compose.ui.Modifier, 140f),
					composer
				)
			}

			else -> {
				val isLoading = p1 as Boolean
				var changedFlags = changed
				if (changedFlags and 0xe == 0) {
					// Same derivation as case 0, but by value: 4 if isLoading changed since the
					// last composition, else 2.
					changedFlags = changedFlags or if (!(composer as o_2).changed(isLoading)) 2 else 4
				}
				if (changedFlags and 0x5b == 18) {
					val composerImpl = composer as o_2
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return
					}
				}
				if (isLoading) {
					val composerImpl = composer as o_2
					composerImpl.startReplaceableGroup(1000108981)
					androidx.compose.foundation.layout.a_2.d(
						androidx.compose.foundation.a_2.g(
							androidx.compose.foundation.layout.d_2.h(
								androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier),
								104f
							),
							AppColors.loadingBackground
						),
						composerImpl
					)
					composerImpl.endReplaceableGroup()
				} else {
					val composerImpl = composer as o_2
					composerImpl.startReplaceableGroup(1000109238)
					// A null trip leaves the group empty.
					val trip = value as SimpleTrip?
					if (trip != null) {
						TripSummaryKt.TripCard(
							trip,
							first as () -> Unit,
							second as () -> Unit,
							composerImpl,
							flags shr 18 and 0x70 or 8 or (flags shr 12 and 0x380),
							0
						)
					}
					composerImpl.endReplaceableGroup()
				}
			}
		}
	}
}
