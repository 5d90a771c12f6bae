/*
 * Resume callback with an empty body; invoking it has no effect.
 */
package app.ui.compose2

object ResumeAction : () -> Unit {
    override fun invoke() {
    }
}
