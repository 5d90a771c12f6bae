// The step that runs once a flight details load has both the trip and the meals: they become the screen's trip and meals.
package app.dispatch

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Action
import kotlinx.coroutines.launch

class TripUpdateTask(
    private val viewModel: FlightDetailsViewModel,
    private val trip: Trip,
    private val meals: List<*>,
) : Action {
    override fun run() {
        viewModel.meals.setValue(meals)
        viewModel.tripData.setValue(trip)
        // Opened from an upgrade push: the paid upgrade modal asks once, for this screen's flight.
        val flight = trip.flights?.firstOrNull { it.flightKey == viewModel.flightKey }
        val messageId = trip.messageId
        if (viewModel.openPuaFromNotification && messageId != null && flight != null) {
            viewModel.openPuaFromNotification = false
            viewModel.viewModelScope.launch {
                PostLoadEventCoroutine(viewModel, messageId, flight.status, flight.airlineCode, flight.flightNumber, flight.flightDate, flight.arrivalLocation).run()
            }
        }
    }
}
