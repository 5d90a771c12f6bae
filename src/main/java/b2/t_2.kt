// Short name for Compose's semantics property setters (androidx.compose.ui.semantics.SemanticsPropertiesKt).
package b2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object t_2 {
    // Sets the node's content description.
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}
