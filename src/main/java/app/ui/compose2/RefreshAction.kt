/*
 * Refresh callback that does nothing; no reload starts when it runs.
 */
package app.ui.compose2

object RefreshAction : () -> Unit {
    override fun invoke() {
    }
}
