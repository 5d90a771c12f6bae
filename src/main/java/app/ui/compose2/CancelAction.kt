/*
 * No-argument callback with an empty body; invoking it changes nothing.
 */
package app.ui.compose2

object CancelAction : () -> Unit {
    override fun invoke() {
    }
}
