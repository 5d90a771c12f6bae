/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package app.managebooking

internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
