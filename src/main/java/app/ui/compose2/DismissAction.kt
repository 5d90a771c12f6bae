/*
 * Dismiss callback that returns at once without doing anything.
 */
package app.ui.compose2

object DismissAction : () -> Unit {
    override fun invoke() {
    }
}
