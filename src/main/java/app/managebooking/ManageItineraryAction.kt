/*
 * Turns a manage-itinerary choice into a one-shot navigation event. For every kind but 0, the
 * receiver is a PnrLookupViewModel whose loadingState is expected to hold a Trip. That trip, or
 * its PNR and surname, goes into a booking action. The action is wrapped in a ConsumableEvent and
 * posted to mutableResult, so an observer acts on it once.
 */
package app.managebooking

import app.booking.actions.CancelReservation
import app.booking.actions.EditCheckIn
import app.booking.actions.ModifyItinerary
import app.booking.actions.ModifyItineraryNR
import app.events2.ConsumableEvent
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.mvvm.manageItineraryModal.ManageItineraryActivity

// kind 0 finishes the activity; the others post a navigation event built from the current trip
internal class ManageItineraryAction(val kind: Int, val receiver: Any?) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as ManageItineraryActivity).finish()
            1 -> {
                // If loadingState holds no trip, nothing is posted; a non-null value of another
                // type makes the cast throw.
                val vm = receiver as PnrLookupViewModel
                (vm.loadingState.value as Trip?)?.let { found ->
                    vm.mutableResult.value = ConsumableEvent(
                        ModifyItinerary(
                            found,
                            found.isAbleToRebookRedemption()
                        )
                    )
                }
            }
            // Kinds 2 and 3 post the same PNR and surname pair and differ only in the action type.
            2 -> {
                val vm = receiver as PnrLookupViewModel
                (vm.loadingState.value as Trip?)?.let { found ->
                    vm.mutableResult.value = ConsumableEvent(
                        ModifyItineraryNR(
                            found.pnr,
                            found.surname
                        )
                    )
                }
            }
            3 -> {
                val vm = receiver as PnrLookupViewModel
                (vm.loadingState.value as Trip?)?.let { found ->
                    vm.mutableResult.value = ConsumableEvent(
                        CancelReservation(
                            found.pnr,
                            found.surname
                        )
                    )
                }
            }
            else -> {
                val vm = receiver as PnrLookupViewModel
                (vm.loadingState.value as Trip?)?.let { found ->
                    val traveler = found.whoTravelerKeys?.joinToString(separator = ",")
                    vm.mutableResult.value =
                        ConsumableEvent(EditCheckIn(found.pnr, found.surname, traveler))
                }
            }
        }
    }
}
