/*
 * After a 200 ms delay, picks a flight from the current trip and asks the view model to select
 * seats for that flight's key.
 */
package app.dispatch

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import kotlinx.coroutines.delay

class ResolveFlightCoroutine(
    private val viewModel: FlightDetailsViewModel,
    private val pnr: String,
    private val surname: String
) {

    suspend fun run() {
        delay(200L)
        val trip = viewModel.tripData.value as Trip?
        if (trip != null) {
            // The matching flight is preferred, and the first incomplete segment is the fallback.
            // If there is no trip, no flight, or no key, nothing happens.
            var flight: Flight? = trip.findFlightOrNull(pnr, surname)
            if (flight == null) {
                flight = trip.firstIncompleteSegment
            }
            flight?.flightKey?.let { viewModel.selectSeats(it) }
        }
    }
}
