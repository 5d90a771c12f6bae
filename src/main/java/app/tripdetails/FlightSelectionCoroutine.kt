/*
 * After a 200 ms delay, opens seat selection for the trip flight matching the given date and
 * number, or for the first incomplete segment if none matches.
 */
package app.tripdetails

import kotlinx.coroutines.delay

internal suspend fun TripDetailsViewModel.flightSelectionCoroutine(flightDate: String, flightNumber: String) {
    delay(200L)
    tripLiveData.d()?.let { currentTrip ->
        val flight = currentTrip.findFlightOrNull(
            flightDate, flightNumber
        ) ?: currentTrip.firstIncompleteSegment
        flight?.let { onSeatSelectionClicked(it.flightKey) }
    }
}
