/*
 * Search text callback that accepts a string and discards it.
 */
package app.ui.compose2

object SearchSinkAction : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
