// Kinds of ReminderContentLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold. Lines moved verbatim from ReminderContentLambda.kt: the kind 2 constructor, kinds 1 and 2,
// in a class of this file's name again, with ReminderContentLambda's fields, constructor and invoke. See the README.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.reminder

import androidx.compose.ui.layout.r_2
import b0.d1_2
import androidx.compose.ui.Modifier as m_2
import com.mttnow.android.copa.production.R
import app.work.l0
import app.compose.lambdas.f7_2
import app.compose.lambdas.v2_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import md.DebouncedClickAction
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2
import o0.z_2
import app.labels.k0_2
import app.typography.CopaTypography
import app.compose.lambdas2.h1_2

// from ReminderContentLambda
class ReminderContentLambdaUnusedKinds : Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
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
        val empty = Composer.Empty
        when (this.kind) {
            1 -> {
                val modifier = p1 as m_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    // The bit choice here is the reverse of kind 0: a true result gives 4 and a
                    // false one gives 2.
                    dirty = changed or (if ((composer as o_2).changed(modifier)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as o_2
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // secondField is used here as a colour and passed to both the text and the icon.
                val companion = androidx.compose.ui.Modifier
                val boxModifier = modifier.j(companion)
                val name = this.firstField as String
                val color = this.secondField
                val composerImpl = composer as o_2

                // Box wrapping a row with the caption text and the info icon
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = b0.q_2.c(tn.i_2.l, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = v1.f_2.b
                val boxContent = r_2.l(boxModifier)
                // This is computed once and reused for the inner row, so both nodes follow the
                // same path when it is false.
                val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!hasApplier) {
                    sk.b_2.D()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = v1.f_2.f
                nl.f_2.h0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = v1.f_2.e
                nl.f_2.h0(composerImpl, boxLocals, setLocals)
                val setKeyHash = v1.f_2.i
                // The key hash is written only on first insertion or when the stored value differs
                // from boxKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    unnamed.a_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                pp.q_2.y(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.startReplaceableGroup(1876844672)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowContent = r_2.l(companion)
                if (!hasApplier) {
                    sk.b_2.D()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                nl.f_2.h0(composerImpl, rowPolicy, setMeasurePolicy)
                nl.f_2.h0(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    unnamed.a_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                pp.q_2.y(composerImpl, rowContent, composerImpl, 0, 2058660585)
                composerImpl.startReplaceableGroup(896515044)
                // The same 4f spacing value is passed to both the text and the icon modifiers.
                val textStyle = CopaTypography.CAPTION_SMALL.textStyle()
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
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                return Unit
            }
            else -> {
                val modifier = p1 as m_2
                val composer = p2 as k_2
                (p3 as Number).toInt()
                val composerImpl = composer as o_2
                composerImpl.startReplaceableGroup(436995116)
                composerImpl.startReplaceableGroup(773894976)
                // Remember a coroutine scope bound to the composition
                composerImpl.startReplaceableGroup(-492369756)
                var scopeHolder = composerImpl.rememberedValue()
                if (scopeHolder === empty) {
                    // The scope holder is created only the first time, while the slot still holds
                    // Composer.Empty. After that, the same holder and scope are reused.
                    val context = l0.C(composerImpl)
                    val canceller = z_2(context)
                    composerImpl.updateRememberedValue(canceller)
                    scopeHolder = canceller
                }
                composerImpl.endReplaceableGroup()
                val scope = (scopeHolder as z_2).a
                composerImpl.endReplaceableGroup()
                // Remember the time of the last accepted click
                composerImpl.startReplaceableGroup(-492369756)
                var lastClick = composerImpl.rememberedValue()
                if (lastClick === empty) {
                    // The stored click time starts at 0L.
                    lastClick = hi.e_2.P0(0L)
                    composerImpl.updateRememberedValue(lastClick)
                }
                composerImpl.endReplaceableGroup()
                val lastClickState = lastClick as androidx.compose.runtime.MutableState<Any?>
                // This branch returns the clickable modifier instead of Unit. secondField is
                // passed as the first argument of DebouncedClickAction.
                val clickable = androidx.compose.foundation.a_2.m(
                    modifier,
                    false,
                    null,
                    DebouncedClickAction(this.secondField, scope, lastClickState, this.firstField as Function0<Unit>),
                    7
                )
                composerImpl.endReplaceableGroup()
                return clickable
            }
        }
    }
}
