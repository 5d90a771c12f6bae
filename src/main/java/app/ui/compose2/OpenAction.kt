/*
 * Open callback that does nothing when invoked by its caller.
 */
package app.ui.compose2

object OpenAction : () -> Unit {
    override fun invoke() {
    }
}
