package app.reminder

import androidx.compose.ui.layout.r_2
import b0.d1_2
import b1.m_2
import com.mttnow.android.copa.production.R
import app.work.l0
import app.compose.lambdas.f7_2
import app.compose.lambdas.v2_2
import kotlin.jvm.internal.Lambda
import app.api.x0
import md.DebouncedClickAction
import o0.k_2
import o0.o_2
import o0.z_2
import app.labels.k0_2
import app.typography.CopaTypography
import app.compose.lambdas2.h1_2

/**
 * Three composable bodies share this class, chosen by kind. firstField is a String for kinds 0 and
 * 1 and a Function0 for kind 2, and the casts in invoke depend on that.
 */
class ReminderContentLambda : Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val firstField: Any?
    val secondField: Long

    constructor(kind: Int, first: String, second: Long) : super(3) {
        this.kind = kind
        this.firstField = first
        this.secondField = second
    }

    /**
     * This constructor always sets kind 2, so firstField holds the click callback rather than
     * text.
     */
    constructor(second: Long, first: Function0<Unit>) : super(3) {
        this.kind = 2
        this.secondField = second
        this.firstField = first
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = x0.u
        when (this.kind) {
            0 -> {
                val dismiss = p1 as Function0<Unit>
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // When bits 0xe of changed are clear, the low bits are set to 4 or 2 depending on
                // the check against dismiss. The following test masks those bits with 0x5b.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (!(composer as o_2).i(dismiss)) 2 else 4)
                }
                // Skip recomposition when nothing changed
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as o_2
                    if (skipping.D()) {
                        skipping.R()
                        return Unit
                    }
                }
                val message = this.firstField as String
                val duration = this.secondField
                // A duration of zero or less becomes null. For example, 0L and -5L both pass null,
                // while 3000L passes 3000.
                val durationOrNull: Long? = if (duration > 0L) duration else null
                val composerImpl = composer as o_2
                composerImpl.X(1157296644)
                val dismissChanged = composerImpl.g(dismiss)
                var onDismiss = composerImpl.M()
                // onDismiss is rebuilt only when dismiss differs or the slot still holds x0.u.
                // Otherwise the stored instance is reused across calls.
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = h1_2(dismiss, 19)
                    composerImpl.j0(onDismiss)
                }
                composerImpl.s(false)
                k0_2.a(message, durationOrNull, onDismiss as Function0<Unit>, composerImpl, 0, 0)
                return Unit
            }
            1 -> {
                val modifier = p1 as m_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    // The bit choice here is the reverse of kind 0: a true result gives 4 and a
                    // false one gives 2.
                    dirty = changed or (if ((composer as o_2).g(modifier)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as o_2
                    if (skipping.D()) {
                        skipping.R()
                        return Unit
                    }
                }
                // secondField is used here as a colour and passed to both the text and the icon.
                val companion = b1.j_2.b
                val boxModifier = modifier.j(companion)
                val name = this.firstField as String
                val color = this.secondField
                val composerImpl = composer as o_2

                // Box wrapping a row with the caption text and the info icon
                composerImpl.X(733328855)
                val boxPolicy = b0.q_2.c(tn.i_2.l, false, composerImpl)
                composerImpl.X(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.o()
                val nodeFactory = v1.f_2.b
                val boxContent = r_2.l(boxModifier)
                // This is computed once and reused for the inner row, so both nodes follow the
                // same path when it is false.
                val hasApplier = composerImpl.a is o0.d_2
                if (!hasApplier) {
                    sk.b_2.D()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                val setMeasurePolicy = v1.f_2.f
                nl.f_2.h0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = v1.f_2.e
                nl.f_2.h0(composerImpl, boxLocals, setLocals)
                val setKeyHash = v1.f_2.i
                // The key hash is written only on first insertion or when the stored value differs
                // from boxKeyHash.
                if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                    unnamed.a_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                pp.q_2.y(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.X(1876844672)
                val centerVertically = tn.i_2.z
                composerImpl.X(693286680)
                val rowPolicy = d1_2.a(b0.l_2.a, centerVertically, composerImpl)
                composerImpl.X(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.o()
                val rowContent = r_2.l(companion)
                if (!hasApplier) {
                    sk.b_2.D()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                nl.f_2.h0(composerImpl, rowPolicy, setMeasurePolicy)
                nl.f_2.h0(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                    unnamed.a_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                pp.q_2.y(composerImpl, rowContent, composerImpl, 0, 2058660585)
                composerImpl.X(896515044)
                // The same 4f spacing value is passed to both the text and the icon modifiers.
                val textStyle = CopaTypography.CAPTION_SMALL.asTextStyle()
                val fontWeight = o2.j_2.c
                val spacing = 4f
                f7_2.b(
                    name,
                    androidx.compose.foundation.layout.a_2.v(companion, spacing, 0.0f, 0.0f, 0.0f, 14),
                    color, 0L, null, null, null, 0L, fontWeight, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, 100663344, 0, 65272
                )
                v2_2.a(
                    k0_2.m0(R.drawable.ic_info, composerImpl),
                    null,
                    androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.layout.a_2.v(companion, spacing, 0.0f, 0.0f, 2f, 6),
                        16f
                    ),
                    color,
                    composerImpl,
                    440,
                    0
                )
                // These two calls close the row and then the box, in the reverse order they were
                // opened. The two s(false) calls that follow match X(896515044)/X(1876844672)
                // style groups, so keep them paired.
                pp.q_2.z(composerImpl, false, false, true, false)
                pp.q_2.z(composerImpl, false, false, false, true)
                composerImpl.s(false)
                composerImpl.s(false)
                return Unit
            }
            else -> {
                val modifier = p1 as m_2
                val composer = p2 as k_2
                (p3 as Number).toInt()
                val composerImpl = composer as o_2
                composerImpl.X(436995116)
                composerImpl.X(773894976)
                // Remember a coroutine scope bound to the composition
                composerImpl.X(-492369756)
                var scopeHolder = composerImpl.M()
                if (scopeHolder === empty) {
                    // The scope holder is created only the first time, while the slot still holds
                    // x0.u. After that, the same holder and scope are reused.
                    val context = l0.C(composerImpl)
                    val canceller = z_2(context)
                    composerImpl.j0(canceller)
                    scopeHolder = canceller
                }
                composerImpl.s(false)
                val scope = (scopeHolder as z_2).a
                composerImpl.s(false)
                // Remember the time of the last accepted click
                composerImpl.X(-492369756)
                var lastClick = composerImpl.M()
                if (lastClick === empty) {
                    // The stored click time starts at 0L.
                    lastClick = hi.e_2.P0(0L)
                    composerImpl.j0(lastClick)
                }
                composerImpl.s(false)
                val lastClickState = lastClick as o0.d1_2
                // This branch returns the clickable modifier instead of Unit. secondField is
                // passed as the first argument of DebouncedClickAction.
                val clickable = androidx.compose.foundation.a_2.m(
                    modifier,
                    false,
                    null,
                    DebouncedClickAction(this.secondField, scope, lastClickState, this.firstField as Function0<Unit>),
                    7
                )
                composerImpl.s(false)
                return clickable
            }
        }
    }
}
