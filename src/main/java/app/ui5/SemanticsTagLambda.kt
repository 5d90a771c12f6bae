// Semantics of the boarding-pass row's label text: tagged so tests and accessibility tools can find it.
package app.ui5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object SemanticsTagLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "boarding_pass_label"
    }
}
