/*
 * Handles a trip load result for UpgradeEligibilityViewModel, with the role chosen by kind. Kind 0
 * receives a Trip and fills items, label, passengerInfo and navigation from the flight that
 * matches the view model's flightNumber. Any other kind receives a Throwable and ends loading.
 * Every kind except 1 also sets error to true.
 */
package app.booking.compose

import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.PassengerInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.entities.findFlightOrNull
import app.ui.callbacks.UpgradeEligibility

class TripLoadHandler(
    private val viewModel: UpgradeEligibilityViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    private fun onError(e: Throwable) {
        when (kind) {
            1 -> viewModel.loading.value = false
            else -> {
                viewModel.loading.value = false
                viewModel.error.value = true
            }
        }
    }

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val tripDetails = data as Trip
                // If no flight matches, passengers becomes empty and label becomes "", and loading
                // is still cleared below.
                val flight = tripDetails.flights.findFlightOrNull(null, viewModel.flightNumber)

                val passengers: List<Passenger> = flight?.getPassengers(
                    tripDetails.whoTravelerKeys,
                    tripDetails.isGroupPNR,
                ) ?: emptyList()

                viewModel.items.value = passengers
                viewModel.label.value = flight?.dalneVan ?: ""
                // Picks the first passenger whose ffn is null or empty; if there is none,
                // passengerInfo keeps its previous value.
                val singlePassenger = passengers.firstOrNull { it.ffn.isNullOrEmpty() }
                singlePassenger?.let { passenger ->
                    viewModel.passengerInfo.value = PassengerInfo(
                        passenger.givenName ?: "",
                        passenger.lastName ?: "",
                        passenger.travelerKey,
                    )
                }
                // valueOf throws for an unknown name, including the "" used when there is no
                // flight. The exception is swallowed, so navigation keeps its previous value and
                // loading is still cleared.
                try {
                    viewModel.navigation.value =
                        UpgradeEligibility.valueOf(flight?.upgradeEligibility ?: "")
                } catch (e: Exception) {
                    // ignored
                }
                viewModel.loading.value = false
            }
            1 -> onError(data as Throwable)
            else -> onError(data as Throwable)
        }
    }
}
