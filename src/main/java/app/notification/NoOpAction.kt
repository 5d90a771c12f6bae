/*
 * A shared no-argument callback whose call does nothing and returns Unit.
 */
package app.notification

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
