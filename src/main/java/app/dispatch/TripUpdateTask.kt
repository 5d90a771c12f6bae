// The step that runs once a flight details load has both the trip and the meals: the trip becomes the screen's trip.
package app.dispatch

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import io.reactivex.functions.Action

class TripUpdateTask(
    private val viewModel: FlightDetailsViewModel,
    private val trip: Trip,
    private val meals: List<*>,
) : Action {
    override fun run() {
        viewModel.tripData.j(trip)
    }
}
