/*
 * Hide callback with an empty body; invoking it changes no state.
 */
package app.ui.compose2

object HideAction : () -> Unit {
    override fun invoke() {
    }
}
