// Semantics of the boarding-pass row's flight code text: tagged so tests and accessibility tools can find it.
package app.ui5

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object SemanticsBpLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "boarding_pass_flight"
    }
}
