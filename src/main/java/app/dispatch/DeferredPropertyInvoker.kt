/*
 * Defers reading a flight property: kind 1 passes flightNumber to the callback, and any other kind
 * passes flightKey.
 */
package app.dispatch

class DeferredPropertyInvoker(
    private val kind: Int,
    private val callback: (String) -> Unit,
    private val viewModel: FlightDetails
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> callback(viewModel.flightNumber)
            else -> callback(viewModel.flightKey)
        }
    }
}
