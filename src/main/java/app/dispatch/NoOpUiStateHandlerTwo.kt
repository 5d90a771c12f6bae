package app.dispatch

/**
 * A FlightDetails callback that ignores every state it receives.
 */
internal object NoOpUiStateHandlerTwo : (FlightDetails) -> Unit {
    override fun invoke(it: FlightDetails) {
    }
}
