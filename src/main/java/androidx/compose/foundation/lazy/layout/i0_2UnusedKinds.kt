// Kinds of i0_2 that nothing in the app constructs (not built): written against classes of another version of the
// app that the tree does not hold (BoardingPassUiState, EditableField/DetailList/CardHeader, StartAlignedConstraints).
// Lines moved verbatim from i0_2.kt: the kind 15 constructor, kinds 9, 10, 12-15 and the old else branch (a titled
// box), standing in a class of this file's name, out of the build. See the README.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.foundation.lazy.layout

import app.presentation.airline.Preconditions
import android.content.Intent
import android.net.Uri
import app.boardingpass.AddToWalletLambda
import boardingpass.BoardingPassUiState
import app.boardingpass.InjectedActivity
import app.prinevex.ui.ClubPassengerCards
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.mttnow.android.copa.production.R
import app.ui4.StartAlignedConstraints
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
// ---- moved imports end ----

class i0_2UnusedKinds(
    val first: Any?, val flags: Int, val second: Any?, val third: Any?, val kind: Int
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Builds kind 15. Flags start at 0, second is the scope and third is the callback run when the
     * helpers hash changes.
     */
    constructor(contentTracker: androidx.compose.runtime.MutableState<Unit>, scope: v2.m_2, onHelpersChanged: mf.e_2) :
        this(contentTracker, 0, scope, onHelpersChanged, 15)

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            9 -> Preconditions.EditableField(
                first as String, second as Function1<Any?, Unit>,
                third as Function1<Any?, Unit>, composer,
                ji.i_2.o0(flags or 1)
            )

            10 -> {
                // When changed masked with 0xb equals 2 and D() is true, R() is called and the
                // body is skipped. Kinds 11, 15 and the default open with the same guard.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val activity = first as BoardingPassActivity
                val uri = Uri.parse("content:/" + MyApplication.getPKPassPath())
                val intent = Intent().apply {
                    action = "android.intent.action.VIEW"
                    addCategory("android.intent.category.BROWSABLE")
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the wallet app read the
                    // content URI.
                    addFlags(1)
                    setDataAndType(uri, "application/vnd.apple.pkpass")
                }
                // Wallet actions only when a wallet app exists and the shown pass is real.
                val actions: androidx.compose.runtime.internal.ComposableLambda
                if (activity.canHandleIntent(intent)) {
                    activity.viewModel
                    val pageIndex = activity.resultHandler.j()
                    val boardingPasses =
                        ((second as androidx.compose.runtime.State<BoardingPassUiState?>).value)?.boardingPasses
                    // A null state, a null list or a page index outside the list all count as
                    // dummy, so no wallet actions are shown.
                    val isDummy = boardingPasses?.getOrNull(pageIndex)?.dummy ?: true
                    actions = if (isDummy) {
                        InjectedActivity.emptyActions
                    } else {
                        hi.d_2.r(composer, -1389540854, v.m_2(third as String, 7, activity))
                    }
                } else {
                    actions = InjectedActivity.emptyActions
                }
                Preconditions.TopBar(
                    hi.d_2.r(composer, 2007398137, w.m0_2(flags, second as androidx.compose.runtime.State<BoardingPassUiState?>)),
                    R.drawable.ic_close,
                    actions, AddToWalletLambda(activity, 1),
                    null, composer, 6, 16
                )
            }


            12 -> kotlin.jvm.internal.j_2.s(
                first as String, second as () -> Unit,
                third as () -> Unit, composer, ji.i_2.o0(flags or 1)
            )

            13 -> ClubPassengerCards.CardHeader(
                first as String, second as String,
                third as () -> Unit, composer, ji.i_2.o0(flags or 1)
            )

            14 -> Preconditions.DetailList(
                first as String, second as String,
                third as List<*>, composer, ji.i_2.o0(flags or 1)
            )

            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (first as androidx.compose.runtime.MutableState<Unit>).value = Unit
                val scope = second as v2.m_2
                // The hash is read before e() so the check after the content can tell whether this
                // pass changed the helpers.
                val previousHelpersHashCode = scope.b
                scope.e()
                // Flags bits 16 to 18 move into bits 4 to 6, and bit 3 is always set. For example,
                // flags 0x10000 gives 0x18.
                val dirty = flags shr 12 and 0x70 or 8
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1216753010)
                val checkedDirty = if ((dirty and 0xe) == 0) dirty or (if (composerImpl.changed(scope)) 4 else 2) else dirty
                if ((checkedDirty and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val refs = scope.d()
                    val iconRef = refs.D()
                    val textRef = refs.E()
                    androidx.compose.foundation.a_2.c(
                        o8.k0_2.m0(R.drawable.ic_tooltip, composerImpl), null,
                        v2.m_2.b(androidx.compose.ui.Modifier, iconRef, StartAlignedConstraints.icon),
                        null, null, 0.0f, null, composerImpl, 56,
                        120
                    )
                    val text = sd.d_2.C(R.string.flight_details_shopping_cart_tooltip, composerImpl)
                    val textStyle = AppTypography.BODY_NORMAL.textStyle()
                    val textColor = AppColors.tooltipText
                    composerImpl.startReplaceableGroup(1157296644)
                    // The constraint block is rebuilt only when iconRef changed or the slot holds
                    // the empty marker Composer.Empty. Otherwise the stored block is reused.
                    val changedRef = composerImpl.changed(iconRef)
                    val rememberedValue = composerImpl.rememberedValue()
                    val constrainBlock = if (changedRef || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                        pp.q_2.q(iconRef, 20, composerImpl)
                    } else {
                        rememberedValue
                    }
                    composerImpl.endReplaceableGroup()
                    k0.f7_2.b(
                        text,
                        v2.m_2.b(androidx.compose.ui.Modifier, textRef, constrainBlock as (Any?) -> Unit),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composerImpl, 384, 0, 65528
                    )
                }
                composerImpl.endReplaceableGroup()
                // onHelpersChanged runs only when this pass changed the helpers hash.
                if (scope.b != previousHelpersHashCode) {
                    j6.l0.m(third as () -> Unit, composerImpl)
                }
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = first as androidx.compose.ui.Modifier
                val alignment = tn.i_2.q
                val boxTitle = second as String?
                val textStyle2 = third as d2.c0_2?
                val dirty = flags shr 6 and 0xe or 0x30
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(733328855)
                val boxMeasurePolicy = b0.q_2.c(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash1 = composerImpl.compoundKeyHash
                val currentCompositionLocalScope1 = composerImpl.currentCompositionLocalMap
                val nodeFactory = v1.f_2.b
                val skippableContent = androidx.compose.ui.layout.r_2.l(modifier)
                val layoutFlags = ((dirty shl 3) and 0x70) shl 9 and 0x1c00 or 6
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    sk.b_2.D()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                nl.f_2.h0(composerImpl, boxMeasurePolicy, v1.f_2.f)
                nl.f_2.h0(
                    composerImpl,
                    currentCompositionLocalScope1,
                    v1.f_2.e
                )
                val setter1 = v1.f_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash1) {
                    unnamed.a_2.s(compoundKeyHash1, composerImpl, compoundKeyHash1, setter1)
                }
                unnamed.a_2.t(
                    layoutFlags shr 3 and 0x70, skippableContent,
                    androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585
                )
                composerImpl.startReplaceableGroup(-1456034321)
                if (((dirty shr 6 and 0x70 or 6) and 0x51) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // A null title shows "-", and a null style falls back to SUB_HEAD_LINE_NORMAL.
                    val shownTitle = boxTitle ?: "-"
                    val shownStyle =
                        textStyle2 ?: AppTypography.SUB_HEAD_LINE_NORMAL.textStyle()
                    k0.f7_2.b(
                        shownTitle,
                        androidx.compose.foundation.layout.d_2.h(androidx.compose.ui.Modifier, 18f),
                        0L, 0L, null, null, null, 0L,
                        null, o2.i_2(3), 0L, 0, false, 0,
                        0, null, shownStyle, composerImpl, 48, 0, 65020
                    )
                }
                pp.q_2.z(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
            }
        }
    }
}
