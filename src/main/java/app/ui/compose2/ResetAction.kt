/*
 * Reset callback whose invoke runs no code and changes nothing.
 */
package app.ui.compose2

object ResetAction : () -> Unit {
    override fun invoke() {
    }
}
