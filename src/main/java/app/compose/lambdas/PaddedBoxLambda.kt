/*
 * Emits one layout node whose modifier is derived from width, then composes content inside it
 * through k0.p6_2.b with a color chosen by enabled. The steps run in a fixed order: measure
 * policy, reusable node start, create or reuse, setting the policy, composition locals and key
 * hash, materializing the modifier, and then the children.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import groupoutlines.GroupOutlines
import kotlin.jvm.functions.Function3
import outlines.ComposeOutlines

class PaddedBoxLambda(
    private val width: Float,
    private val colors: k0.k1_2,
    private val enabled: Boolean,
    private val content: ((Composer, Int) -> Unit)?,
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changed
        }
        // Only the modifier slot is filled here; the caller's other bits pass through. For
        // example, changed 16 with an unchanged modifier gives dirty 18, which masks to 18 and is
        // skipped if the composer is skipping, while changed 0 gives 2 and never skips.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alphaModifier = androidx.compose.ui.draw.a_2.a(modifier, width)
            val content = this.content
            composer.startReplaceableGroup(733328855)
            val measurePolicy = b0.q_2.c(tn.i_2.l, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = v1.f_2.b
            val materializer = androidx.compose.ui.layout.r_2.l(alphaModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                sk.b_2.D()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            nl.f_2.h0(composer, measurePolicy, v1.f_2.f)
            nl.f_2.h0(composer, localMap, v1.f_2.e)
            val setKeyHash = v1.f_2.i
            // The key hash is written on insert or when the remembered value differs from the
            // current compound key hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.materialize(0, materializer, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            val colors = this.colors
            composer.startReplaceableGroup(264799724)
            // colors.t is used when enabled and colors.u when disabled.
            val color = if (enabled) colors.t else colors.u
            val colorState = hi.e_2.Y0(h1.s_2(color), composer)
            composer.endReplaceableGroup()
            k0.p6_2.b((colorState.getValue() as h1.s_2).a, lf.m_2.i(composer).g, null, content, composer, 0, 4)
            // This is the only closing call after the color group, so it must stay matched with
            // the groups and the node opened above.
            GroupOutlines.endGroups(composer, false, true, false, false)
        }
    }
}
