/*
 * Button content lambda that first honours the composer's skip check. If it does not skip and
 * selected is true, it builds a box-layout node holding a 24 by 24 element from j4_2.a. Otherwise
 * it passes the label text to f7_2.b, with a colour picked by isDestructive. Each branch opens its
 * own replaceable group and closes it before returning Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.reminder

import androidx.compose.ui.layout.r_2
import b0.e1_2
import android.canvas.s_2
import app.compose.lambdas.f7_2
import app.compose.lambdas.j4_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.SkippableUpdater as f2_2
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2
import app.util5.q_2
import app.typography.CopaTypography
import app.ui.theme.AppColors

class ReminderTextButtonLambda : Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
    val selected: Boolean
    val label: String
    val isDestructive: Boolean
    /**
     * Packed change flags from the caller. After shr 6 and masking with 0xe, only the original
     * bits 7 to 9 reach the text call.
     */
    val flags: Int

    constructor(flags: Int, label: String, selected: Boolean, isDestructive: Boolean) : super(3) {
        this.selected = selected
        this.label = label
        this.isDestructive = isDestructive
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as e1_2
        val composer = p2 as k_2
        val changed = (p3 as Number).toInt()
        // The lambda skips only when changed masked by 0x51 equals 16 and the composer is
        // skipping. For example, 16 can skip, but 17 cannot, because bit 0 stays set.
        if ((changed and 0x51) == 16 && (composer as o_2).skipping) {
            (composer as o_2).skipToGroupEnd()
        } else if (this.selected) {
            // Progress indicator centered in a full-size box
            val composerImpl = composer as o_2
            composerImpl.startReplaceableGroup(1266926675)
            val companion = androidx.compose.ui.Modifier
            val boxModifier = androidx.compose.foundation.layout.d_2.d(companion)
            val boxPolicy = q_2.i(composerImpl, 733328855, tn.i_2.q, false, composerImpl, -1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap
            val nodeFactory = v1.f_2.b
            val content = r_2.l(boxModifier)
            // The applier type is checked before the node starts, and sk.b_2.D is called when the
            // check fails.
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                sk.b_2.D()
            }
            composerImpl.startReusableNode()
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            nl.f_2.h0(composerImpl, boxPolicy, v1.f_2.f)
            nl.f_2.h0(composerImpl, locals, v1.f_2.e)
            val setKeyHash = v1.f_2.i
            // The key hash is written again only on insertion or when the remembered value differs
            // from the current compound key hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                unnamed.a_2.s(keyHash, composerImpl, keyHash, setKeyHash)
            }
            unnamed.a_2.u(0, content, f2_2(composerImpl), composerImpl, 2058660585, 2129404800)
            val indicatorColor = s_2.c
            // This one value sets both the height and the width, so the element is always square.
            val indicatorSize = 24f
            j4_2.a(
                androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.d_2.h(companion, indicatorSize),
                    indicatorSize
                ),
                indicatorColor, 2f, 0L, 0, composerImpl, 438, 24
            )
            // Two groups close here, and the last one matches the group started with key
            // 1266926675; both calls must remain to keep the group stack balanced.
            q_2.z(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        } else {
            val composerImpl = composer as o_2
            composerImpl.startReplaceableGroup(1266927104)
            // Non-destructive labels use paletteColorWhite and destructive ones use
            // paletteColorAlternate. The shifted flags and 65530 are passed as integer arguments.
            f7_2.b(
                this.label,
                null,
                if (!this.isDestructive) AppColors.paletteColorWhite else AppColors.paletteColorAlternate,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                CopaTypography.BUTTON_TITLE_LARGE.textStyle(),
                composerImpl,
                (this.flags shr 6) and 0xe,
                0,
                65530
            )
            composerImpl.endReplaceableGroup()
        }
        return Unit
    }
}
