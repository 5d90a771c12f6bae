/*
 * Boolean toggle callback that ignores the value it receives.
 */
package app.ui.compose2

object ToggleSinkAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
