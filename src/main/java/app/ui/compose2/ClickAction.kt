/*
 * Click callback that does nothing; it fills a required lambda slot.
 */
package app.ui.compose2

object ClickAction : () -> Unit {
    override fun invoke() {
    }
}
