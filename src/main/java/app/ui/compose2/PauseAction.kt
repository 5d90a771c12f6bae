/*
 * Pause callback with an empty body; calling it has no effect.
 */
package app.ui.compose2

object PauseAction : () -> Unit {
    override fun invoke() {
    }
}
