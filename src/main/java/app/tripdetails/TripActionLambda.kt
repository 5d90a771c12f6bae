/*
 * A click action tied to one trip and one position. Position 0 starts the send-receipt flow and
 * any other position opens RalteMex; each first tracks its analytics event through the view model.
 */
package app.tripdetails

import app.events2.ConsumableEvent
import app.model.event.SendReceipt2
import app.model.event.RalteMex
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

class TripActionLambda(
    private val viewModel: TripDetailsViewModel,
    private val trip: Trip,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Only index 0 is special, so negative or larger indices all take the RalteMex path.
        if (index == 0) {
            val pnr = trip.pnr
            val surname = trip.surname
            viewModel.trackEvent("TripDetails_SendReceipt")
            viewModel.navigationEvent.setValue(ConsumableEvent(SendReceipt2(pnr, surname)))
        } else {
            val pnr = trip.pnr
            viewModel.trackEvent("TripDetails_RalteMex")
            viewModel.navigationEvent.setValue(ConsumableEvent(RalteMex(pnr)))
        }
    }
}
