/*
 * Singleton no-argument callback that does nothing when invoked, returning Unit.
 */
package app.travelguide

object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
