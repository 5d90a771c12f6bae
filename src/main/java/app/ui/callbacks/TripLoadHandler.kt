/*
 * Applies the outcome of a trip load to the LiveData fields of TripUpgradeViewModel, acting as a
 * one-argument callback whose branch is fixed by kind. On success it finds the flight that matches
 * the view model's pnr and flightNumber and copies its aircraft, label, arrival and eligibility
 * into the view model. It then publishes the upgrade passengers, resets the submit and checked
 * flags, and records the update time in both localStorage and lastUpdateTime. On failure it clears
 * the submit, checked and loading flags and raises the error flag.
 */
package app.ui.callbacks

import aircraft.aircraftTypeFor
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers
import com.weldaro.copaAirlines.domainLayer.models.entities.findFlightOrNull
import app.booking.ResponseStatusObject
import java.util.Locale

/**
 * With kind 0, value must be a Pair of a Trip and a ResponseStatusObject. Any other kind treats value as a
 * Throwable. A mismatch throws ClassCastException.
 */
class TripLoadHandler(
    private val viewModel: TripUpgradeViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Trip loaded together with its upgrade passengers
            0 -> {
                val pair = value as Pair<*, *>
                val trip = pair.first as Trip
                val response = pair.second as ResponseStatusObject
                // When no flight matches, the flight fields keep their previous values, but the
                // passenger list, flags and update time below are still written.
                val flight = trip.flights.findFlightOrNull(viewModel.pnr, viewModel.flightNumber)
                val liveDataRef = viewModel.loading
                val errorLiveData = viewModel.errorMessage
                val isCheckedLiveData = viewModel.isChecked
                val isSubmitEnabledLiveData = viewModel.isSubmitEnabled
                var eligibilityFailed = false

                flight?.let { f ->
                    viewModel.upgradeResult.value = aircraftTypeFor(f.aircraft.lowercase(Locale.ROOT))
                    viewModel.upgradeMessage.value = "${f.airlineCode} ${viewModel.flightNumber} \u00b7 "
                    viewModel.arrivalLocation.value = f.arrivalLocation
                    viewModel.imageUrl.value = f.arrivalLocationImage
                    try {
                        // valueOf throws for any name that is not in UpgradeEligibility. A null
                        // field is mapped to the empty string, so it also throws and lands in the
                        // catch.
                        val eligibility = UpgradeEligibility.valueOf(f.upgradeEligibility ?: "")
                        viewModel.eligibility.value = eligibility
                        if (eligibility == UpgradeEligibility.UPGRADED) {
                            viewModel.upgradedSeat.value =
                                f.passengers?.firstOrNull()?.seat
                        }
                    } catch (ex: Exception) {
                        isSubmitEnabledLiveData.value = false
                        isCheckedLiveData.value = false
                        errorLiveData.value = true
                        eligibilityFailed = true
                        liveDataRef.value = true
                    }
                }

                // Throws if the response is null or not UpgradePassengers.
                viewModel.upgradePassengers.value = response.response as UpgradePassengers
                isSubmitEnabledLiveData.value = false
                isCheckedLiveData.value = false
                // Leaves errorMessage true only when the eligibility parse above failed, and
                // leaves loading true only when the response status equals 2.
                errorLiveData.value = eligibilityFailed
                liveDataRef.value = response.status == 2

                // The same millisecond value is stored as a decimal string under the key and also
                // published, so the stored and observed times stay in step.
                val currentTimeMillis = viewModel.timeProvider.now().time
                viewModel.localStorage.storeString("upgrade_last_update_time", currentTimeMillis.toString())
                viewModel.lastUpdateTime.value = currentTimeMillis
            }

            // Loading failed
            else -> {
                val throwable = value as Throwable
                viewModel.isSubmitEnabled.value = false
                viewModel.isChecked.value = false
                viewModel.loading.value = false
                viewModel.errorMessage.value = true
            }
        }
    }
}
