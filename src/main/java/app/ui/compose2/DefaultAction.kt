/*
 * Default no-argument callback whose invoke runs no code at all.
 */
package app.ui.compose2

object DefaultAction : () -> Unit {
    override fun invoke() {
    }
}
