/*
 * Wraps composable content, a size, a payload and a changed-flags value as a lambda of type
 * (Composer, Int) -> Unit. The kind field decides which path invoke takes. The secondary
 * constructors set kind to 1 or 0, and only kind 1 emits a node itself. The payload is cast to
 * LayoutMode for kinds 0 to 2 and to Modifier for any other kind.
 */
package app.loader

import account.miles.ClampUtils
import ancillary.ComposeErrors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import kotlin.jvm.internal.Lambda
import q2.Duration

class ContentLambda(
    val size: Long,
    val payload: Any?,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * With kind 1, invoke emits the node inline and uses this mode as its payload.
     */
    constructor(content: (Composer, Int) -> Unit, changed: Int, size: Long, mode: LayoutMode) :
        this(size, mode, content, changed, 1)

    constructor(mode: LayoutMode, size: Long, content: (Composer, Int) -> Unit, changed: Int) :
        this(size, mode, content, changed, 0)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ao.a_2.f(changed or 1, size, composer, payload as LayoutMode, content)
            1 -> {
                // Skips the whole body when the flags test gives 2 and the composer reports that
                // it may skip.
                if (flags and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val factory = InstanceFactory.instance
                val nodeChanged: Int = changed and 0x380
                composer.startReplaceableGroup(578571862)
                // nodeChanged keeps only the 0x380 bits, so this equals nodeChanged. For changed
                // 0x3FF it is 0x380, and content below receives (0x380 shr 6) and 0xe, which is
                // 0xe.
                val groupChanged: Int = nodeChanged and 0x380 or (nodeChanged and 0xe or (nodeChanged and 0x70))
                composer.startReplaceableGroup(-548224868)
                if (composer.applier !is x4.b_2) {
                    ComposeErrors.invalidApplier()
                }
                // Emits a reusable node and keeps its size and mode in sync
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                nl.f_2.h0(composer, Duration(size), NodeSetters.setSize)
                nl.f_2.h0(composer, payload as LayoutMode, NodeSetters.setMode)
                content(composer, groupChanged shr 6 and 0xe)
                composer.endNode()
                composer.endReplaceableGroup()
                // The two groups close in the reverse order of opening, after the node has ended.
                composer.endReplaceableGroup()
            }
            2 -> ao.a_2.l(changed or 1, size, composer, payload as LayoutMode, content)
            else -> h0.c_2.a(size, payload as Modifier2, content, composer, ClampUtils.updateChangedFlags(changed or 1))
        }
    }
}
