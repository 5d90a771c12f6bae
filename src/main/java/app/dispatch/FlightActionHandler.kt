/*
 * Runs one of four flight actions chosen by kind. Kind 0 opens check-in for the flight's number.
 * Kind 1 posts a TripPreparation event, kind 2 an UpgradeList event and any other kind a
 * StandByList event, each wrapped in a ConsumableEvent on navigationEvents. Every kind except 0
 * then calls trackScreen with a fixed screen name, whether or not an event was posted.
 */
package app.dispatch

import app.pua.StandByList
import app.pua.TripPreparation
import app.pua.UpgradeList
import app.events2.ConsumableEvent
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

class FlightActionHandler(
    private val viewModel: FlightDetailsViewModel,
    private val flight: Flight,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.openCheckIn(flight.flightNumber)
            1 -> {
                // The key comes from the captured flight, not from the trip's list of flights.
                val key = flight.flightKey
                // The cast throws if tripData holds a non-null value that is not a Trip; a null
                // value posts no event.
                val tripDetails = viewModel.tripData.value as Trip?
                tripDetails?.let {
                    viewModel.navigationEvents.value = ConsumableEvent(
                        TripPreparation(
                            it.pnr,
                            it.surname,
                            key,
                        )
                    )
                }
                // This is tracked even when tripData was null and nothing was posted.
                FlightDetailsViewModel.trackScreen(viewModel, "FlightDetails_TripPreparationList")
            }
            2 -> {
                // Finds the trip's own copy of the flight by flightKey, so the event carries its
                // number, date and codes; if keys repeat, the first match wins.
                val fullFlight = (viewModel.tripData.value as Trip?)?.flights?.firstOrNull {
                    it.flightKey == flight.flightKey
                }
                // With no trip or no matching flight no navigation is posted, but trackScreen
                // below still runs.
                if (fullFlight != null) {
                    (viewModel.tripData.value as Trip?)?.let { tripDetails ->
                        viewModel.navigationEvents.value = ConsumableEvent(
                            UpgradeList(
                                tripDetails.pnr,
                                tripDetails.surname,
                                fullFlight.flightNumber,
                                fullFlight.flightDate,
                                fullFlight.departureCode,
                                fullFlight.arrivalCode,
                                fullFlight.airlineCode,
                                fullFlight.airlineCode,
                            )
                        )
                    }
                }
                FlightDetailsViewModel.trackScreen(viewModel, "FlightDetails_UpgradeList")
            }
            else -> {
                // This is the same lookup as kind 2; only the event type and the tracked screen
                // name differ.
                val fullFlight = (viewModel.tripData.value as Trip?)?.flights?.firstOrNull {
                    it.flightKey == flight.flightKey
                }
                if (fullFlight != null) {
                    (viewModel.tripData.value as Trip?)?.let { tripDetails ->
                        viewModel.navigationEvents.value = ConsumableEvent(
                            StandByList(
                                tripDetails.pnr,
                                tripDetails.surname,
                                fullFlight.flightNumber,
                                fullFlight.flightDate,
                                fullFlight.departureCode,
                                fullFlight.arrivalCode,
                                fullFlight.airlineCode,
                                fullFlight.airlineCode,
                            )
                        )
                    }
                }
                FlightDetailsViewModel.trackScreen(viewModel, "FlightDetails_StandbyList")
            }
        }
    }
}
