// Routes app events to the screen that handles them: [handler] is the current main screen's cart snackbar.
package app.copa.events

class EventRouter(val kind: Int, val target: Any?) {
    companion object {
        /** Set by the most recently created main screen; shows its shopping-cart snackbar. */
        @JvmField
        var handler: (() -> Unit)? = null
    }
}
