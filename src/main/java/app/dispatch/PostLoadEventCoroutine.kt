/*
 * Waits 200 ms, then posts a ShowPuaModal built from the six constructor strings, wrapped in a
 * ConsumableEvent, to seatSelectionEvents, where FlightDetailsEventHandler launches the upgrade
 * modal.
 */
package app.dispatch

import app.pua.ShowPuaModal
import app.events2.ConsumableEvent
import kotlinx.coroutines.delay

class PostLoadEventCoroutine(
    private val viewModel: FlightDetailsViewModel,
    private val messageId: String,
    private val status: String,
    private val airlineCode: String,
    private val flightNumber: String,
    private val flightDate: String,
    private val destination: String
) {

    suspend fun run() {
        delay(200L)
        // postValue is LiveData's thread-safe setter, so posting works from whatever dispatcher
        // this runs on.
        viewModel.seatSelectionEvents.postValue(
            ConsumableEvent(
                ShowPuaModal(
                    messageId, status, airlineCode, flightNumber, flightDate, destination
                )
            )
        )
    }
}
