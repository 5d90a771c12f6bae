// A click handed to a compiled composable, bound to the screen it acts on; kind picks the action.
package callbacks

import android.app.Activity

class ScreenAction(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Closes the modal activity (the add-reminder page's dismiss).
            5 -> (target as Activity).finish()
        }
    }
}
