/*
 * String callback whose invoke ignores the text it receives.
 */
package app.ui.compose2

object StringSinkAction : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
