/*
 * Toggle callback with an empty body; invoking it changes nothing.
 */
package app.ui.compose2

object ToggleAction : () -> Unit {
    override fun invoke() {
    }
}
