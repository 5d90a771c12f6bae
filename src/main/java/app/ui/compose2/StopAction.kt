/*
 * Stop callback with an empty body; calling it changes no state.
 */
package app.ui.compose2

object StopAction : () -> Unit {
    override fun invoke() {
    }
}
