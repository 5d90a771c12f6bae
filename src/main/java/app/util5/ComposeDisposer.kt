// Closing calls of the decompiled inline layouts (Row/Column/Box bodies) and the content-description semantics block they
// remember; each hands on to the Composer.
package app.util5

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object ComposeDisposer {
    /** Ends a layout's content: its two content groups, the node, then the layout group (the caller ends the outer one). */
    @JvmStatic
    fun spacer(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun endNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = spacer(composer, a, b, c, d)

    /** The semantics block that reads [label] out as the content description, remembered in the current slot. */
    @JvmStatic
    fun labelSemantics(label: String, kind: Int, composer: Composer): (SemanticsPropertyReceiver) -> Unit {
        val block: (SemanticsPropertyReceiver) -> Unit = { it.contentDescription = label }
        composer.updateRememberedValue(block)
        return block
    }
}
