/*
 * Show callback that returns at once without doing anything.
 */
package app.ui.compose2

object ShowAction : () -> Unit {
    override fun invoke() {
    }
}
