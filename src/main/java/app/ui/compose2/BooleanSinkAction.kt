/*
 * Boolean callback whose invoke accepts a value and discards it without effect.
 */
package app.ui.compose2

object BooleanSinkAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
