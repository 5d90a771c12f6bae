/*
 * Boolean callback that ignores its value and does nothing when invoked.
 */
package app.ui.compose2

object BooleanChangeAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
