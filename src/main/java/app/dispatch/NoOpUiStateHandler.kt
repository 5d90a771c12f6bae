package app.dispatch

/**
 * Accepts a FlightDetails state and discards it without any effect.
 */
internal object NoOpUiStateHandler : (FlightDetails) -> Unit {
    override fun invoke(it: FlightDetails) {
    }
}
