// Closing calls of the inline layouts (Row/Column/Box bodies), the content-description semantics block they
// remember, and the string tails of the data classes' toString.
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
    fun labelSemantics(label: String?, kind: Int, composer: Composer): (SemanticsPropertyReceiver) -> Unit {
        val block: (SemanticsPropertyReceiver) -> Unit = { if (label != null) it.contentDescription = label }
        composer.updateRememberedValue(block)
        return block
    }

    @JvmStatic
    fun endColumn(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = spacer(composer, a, b, c, d)

    @JvmStatic
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = spacer(composer, a, b, c, d)

    /** Appends [value] and the closing [end] character, and returns the text. */
    @JvmStatic
    fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendBooleanAndClose(builder: StringBuilder, value: Boolean, end: Char): String = appendBooleanAndChar(builder, value, end)

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, end: Char): String = appendBooleanAndChar(builder, value, end)

    @JvmStatic
    fun finishToString(builder: StringBuilder, value: Boolean, end: Char): String = appendBooleanAndChar(builder, value, end)

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** Runs a node's modifier materializer on the node's updater (passed as its composer), then opens the content group [key]. */
    @JvmStatic
    fun invokeMaterialized(composer: Composer, materializer: Function3<*, *, *, *>, updater: Composer, changed: Int, key: Int) {
        unnamed.Utils.drawAndSetIndex(changed, materializer, androidx.compose.runtime.SkippableUpdater<Any?>(updater), composer, key)
    }
}
