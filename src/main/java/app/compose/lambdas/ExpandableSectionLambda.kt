/*
 * Composes a section from four values given at invoke time (a progress, two colors and a body
 * progress) plus slots and settings captured at construction. invoke works out which of those
 * values changed, skips when allowed, wraps each present slot in a composable lambda and picks
 * leading and trailing colors from enabled and expanded. state.ordinal then chooses the layout: 0
 * calls k0.t6_2.c, 1 first remembers a size state and a callback and then calls k0.d4_2.a, and any
 * other ordinal emits only an empty group.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import groupoutlines.GroupOutlines
import kotlin.jvm.functions.Function6

class ExpandableSectionLambda(
    private val header: ((Composer, Int) -> Unit)?,
    private val body: ((Composer, Int) -> Unit)?,
    private val label: String,
    private val colors: k0.k1_2,
    private val enabled: Boolean,
    private val expanded: Boolean,
    source: androidx.compose.foundation.interaction.InteractionSource?,
    private val leadingContent: ((Composer, Int) -> Unit)?,
    private val trailingContent: ((Composer, Int) -> Unit)?,
    private val state: k0.y6_2,
    private val footer: ((Composer, Int) -> Unit)?,
    private val animated: Boolean,
    private val shape: b0.w0_2?,
    private val bordered: Boolean,
    private val actions: ((Composer, Int) -> Unit)?,
) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) {
        // The six arguments come in a fixed order: progress, two h1.s_2 colors read through their
        // a field, body progress, the composer and changed; any other type fails the cast.
        val progress = (p1 as Number).toFloat()
        val firstColor = (p2 as h1.s_2).a
        val secondColor = (p3 as h1.s_2).a
        val bodyProgress = (p4 as Number).toFloat()
        val composer = p5 as Composer
        val changed = (p6 as Number).toInt()
        // Each value owns a three-bit slot (0xe, 0x70, 0x380, 0x1c00), and a slot the caller left
        // at zero is filled from composer.changed; for example, progress adds 4 if changed and 2
        // if not, and the colors add 32 or 16 and 256 or 128.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(progress)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(firstColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(secondColor)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0x1c00) == 0) {
            dirty or (if (composer.changed(bodyProgress)) 2048 else 1024)
        } else {
            dirty
        }
        // Skipping needs the masked flags to equal exactly 9362 and the composer to be skipping;
        // otherwise every slot below is rebuilt.
        if ((0xb6db and dirtyAll) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val header = this.header
            val headerSlot = if (header != null) {
                hi.d_2.r(composer, 362863774, k0.j6_2(progress, secondColor, header, bordered, firstColor))
            } else {
                null
            }
            val body = this.body
            val enabled = this.enabled
            val colors = this.colors
            // A body slot needs body to be set, an empty label and bodyProgress above zero, so
            // bodyProgress 0 or any non-empty label drops it.
            val bodySlot = if (body != null && label.length == 0 && bodyProgress > 0.0f) {
                hi.d_2.r(composer, 1120552650, PaddedBoxLambda(bodyProgress, colors, enabled, body))
            } else {
                null
            }
            composer.startReplaceableGroup(-1519634405)
            val expanded = this.expanded
            // Disabled wins over expanded: disabled gives colors.j, enabled and expanded gives
            // colors.k, and otherwise colors.i; the trailing color at 255 uses m, n and l the same
            // way.
            val leadingColor = if (!enabled) colors.j else if (expanded) colors.k else colors.i
            val leadingColorState = hi.e_2.Y0(h1.s_2(leadingColor), composer)
            composer.endReplaceableGroup()
            val leadingValue = (leadingColorState.getValue() as h1.s_2).a
            val leading = this.leadingContent
            val leadingSlot = if (leading != null) {
                hi.d_2.r(composer, 1505327088, k0.o2_2(leadingValue, leading, 1))
            } else {
                null
            }
            composer.startReplaceableGroup(1383318157)
            val trailingColor = if (!enabled) colors.m else if (expanded) colors.n else colors.l
            val trailingColorState = hi.e_2.Y0(h1.s_2(trailingColor), composer)
            composer.endReplaceableGroup()
            val trailingValue = (trailingColorState.getValue() as h1.s_2).a
            val trailing = this.trailingContent
            val trailingSlot = if (trailing != null) {
                hi.d_2.r(composer, -1894727196, k0.o2_2(trailingValue, trailing, 2))
            } else {
                null
            }
            val ordinal = state.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceableGroup(-1083195535)
                    composer.endReplaceableGroup()
                } else {
                    var sizeHolder = GroupOutlines.startGroupsRemembered(composer, -1083197009, -492369756)
                    if (sizeHolder === Composer.Empty) {
                        val zeroSize = g1.f_2.b
                        sizeHolder = hi.e_2.P0(g1.f_2(zeroSize))
                        composer.updateRememberedValue(sizeHolder)
                    }
                    composer.endReplaceableGroup()
                    val sizeState = sizeHolder as androidx.compose.runtime.MutableState<Any?>
                    val borderSlot = hi.d_2.r(composer, 139886979, d0.g_2(sizeState, shape, actions, 4))
                    val footer = this.footer
                    val animated = this.animated
                    composer.startReplaceableGroup(-1004887033)
                    // Uses or rather than || so that both changed calls always run and each
                    // records its input, which keeps later remembered slots in the same positions.
                    val inputsChanged = composer.changed(progress) or composer.changed(sizeState)
                    var onMeasured = composer.rememberedValue()
                    if (inputsChanged || onMeasured === Composer.Empty) {
                        onMeasured = k0.u3_2(progress, 1, sizeState)
                        composer.updateRememberedValue(onMeasured)
                    }
                    val onMeasuredCallback = onMeasured as (Any?) -> Any?
                    composer.endReplaceableGroup()
                    // (dirtyAll shl 21) and 0x1c00000 moves the progress bits (bits 1 to 3) to
                    // bits 22 to 24, so a changed progress of 4 becomes 0x800000.
                    k0.d4_2.a(
                        Modifier, footer, bodySlot, headerSlot, leadingSlot, trailingSlot, animated, progress,
                        onMeasuredCallback, borderSlot, shape, composer,
                        ((dirtyAll shl 21) and 0x1c00000) or 0x30000006, 0,
                    )
                    composer.endReplaceableGroup()
                }
            } else {
                composer.startReplaceableGroup(-1083197552)
                // Passes the same shifted progress bits, but adds 6 instead of 0x30000006 and puts
                // header before body, the reverse of the ordinal-1 call.
                k0.t6_2.c(
                    Modifier, footer, headerSlot, bodySlot, leadingSlot, trailingSlot, animated, progress,
                    shape, composer, ((dirtyAll shl 21) and 0x1c00000) or 6,
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
