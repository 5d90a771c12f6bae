/*
 * Handles trip-details callbacks that carry a value, with the action picked by a fixed integer
 * kind. invoke casts the untyped value by kind: 2 expects a Boolean for a baggage policy event, 4
 * a Throwable for reportError, and any other kind a String forwarded to handleSelection. A value
 * of another type throws ClassCastException. handleSelection treats the string as a traveler key
 * for kind 0, a flight value for kind 1, and a seat selection otherwise.
 */
package app.tripdetails

import app.events2.ConsumableEvent
import app.model.event.TIF
import app.model.event.TIFPostCheckIn
import app.model.event.BlankTripEffect
import app.model.event.FlightDetails
import app.model.event.BaggagePolicy

internal class TripDetailsCallback(private val kind: Int, private val viewModel: TripDetailsViewModel) : (Any?) -> Unit {

    fun handleSelection(s: String) {
        when (kind) {
            // On traveler clicked
            0 -> {
                viewModel.trackEvent("TripDetails_TravelerInformation")
                // Analytics is recorded first, and the branch then stops if there is no trip, no
                // uncompleted segment, or no passenger whose travelerKey equals s.
                val trip = viewModel.tripLiveData.value ?: return
                val firstSegmentThatHasNotBeenCompleted = trip.firstSegmentThatHasNotBeenCompleted() ?: return
                val passenger = firstSegmentThatHasNotBeenCompleted.passengers?.firstOrNull { it.travelerKey == s } ?: return
                val status = firstSegmentThatHasNotBeenCompleted.status
                // While that segment's payment is required or processing, the click does nothing;
                // a TIF-locked passenger gets BlankTripEffect, and otherwise isAbleToTeltaVik
                // picks TIF or TIFPostCheckIn.
                if (status != "payment-required" && status != "processing-payment") {
                    if (passenger.isTIFLocked) viewModel.invalidQueryEvent.value = ConsumableEvent(BlankTripEffect.INSTANCE)
                    else {
                        val pnr = trip.pnr
                        val isNonRevenue = trip.revenue.isNonRevenue
                        val isRedemption = trip.redemption.isRedemption
                        if (passenger.isAbleToTeltaVik) viewModel.navigationEvent.value = ConsumableEvent(TIF(s, firstSegmentThatHasNotBeenCompleted, pnr, isNonRevenue, isRedemption))
                        else viewModel.navigationEvent.value = ConsumableEvent(TIFPostCheckIn(s, firstSegmentThatHasNotBeenCompleted, pnr, isNonRevenue, isRedemption))
                    }
                }
            }
            // On Flight clicked
            1 -> {
                viewModel.trackEvent("TripDetails_TravelItinerary")
                viewModel.navigationEvent.value = ConsumableEvent(FlightDetails(viewModel.pnr, viewModel.surname, s))
            }
            // On seat clicked
            else -> viewModel.onSeatSelectionClicked(s)
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> viewModel.navigationEvent.value = ConsumableEvent(BaggagePolicy(value as Boolean, false, 2))
            4 -> viewModel.reportError(value as Throwable)
            else -> handleSelection(value as String)
        }
    }
}
