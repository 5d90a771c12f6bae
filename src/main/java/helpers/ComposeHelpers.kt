// Remembered semantics blocks and layout closers under the names ui/screens/ScreenContentLambda calls.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.util5.ComposeDisposer

object ComposeHelpers {
    /** The remembered block that reads [description] out as the content description. */
    @JvmStatic
    fun rememberDescription(description: String, kind: Int, composer: Composer): (SemanticsPropertyReceiver) -> Unit =
        ComposeDisposer.labelSemantics(description, kind, composer)

    /** Ends a Row's content, node and layout group. */
    @JvmStatic
    fun endRow(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposeDisposer.spacer(composer, a, b, c, d)
}
