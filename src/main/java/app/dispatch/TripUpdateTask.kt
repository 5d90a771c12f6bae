// The step that runs once a flight details load has both the trip and the meals: they become the screen's trip and meals.
package app.dispatch

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import io.reactivex.functions.Action

class TripUpdateTask(
    private val viewModel: FlightDetailsViewModel,
    private val trip: Trip,
    private val meals: List<*>,
) : Action {
    override fun run() {
        viewModel.meals.j(meals)
        viewModel.tripData.j(trip)
    }
}
