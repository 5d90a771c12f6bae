/*
 * Shared singleton zero-argument callback that always returns Unit.
 */
package app.tripdetails

// No-op callback
internal object UnitLambda : Function0<Unit> {
    override fun invoke() {}
}
