package app.dispatch

import app.pua.DalneVan
import app.events2.ConsumableEvent
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

/**
 * Acts as a single callback whose kind decides how the argument is read. Kind 0 expects a
 * FlightDetails state, kinds 1 to 3 expect a flight key string, and any other kind expects a
 * Throwable, which the view model reports. Passing another type throws ClassCastException.
 */
internal class ViewModelCallbackRef(
    private val kind: Int,
    private val viewModel: FlightDetailsViewModel
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val uiState = p1 as FlightDetails
                // The screen is tracked only when loadingErrors already holds a value, so the
                // first state posted is not tracked.
                if (viewModel.loadingErrors.value != null) {
                    FlightDetailsViewModel.trackScreen(viewModel, "FlightDetails_InfoCard")
                }
                viewModel.loadingErrors.postValue(uiState)
            }
            1, 2, 3 -> dispatchString(p1 as String)
            else -> FlightDetailsViewModel.reportError(viewModel, p1 as Throwable)
        }
    }

    private fun dispatchString(key: String) {
        when (kind) {
            1 -> viewModel.selectSeats(key)
            2 -> {
                val trip = viewModel.tripData.value as Trip?
                if (trip != null) {
                    viewModel.navigationEvents.postValue(
                        ConsumableEvent(DalneVan(trip.pnr, trip.surname, key))
                    )
                }
            }
            else -> viewModel.openCheckIn(key)
        }
    }
}
