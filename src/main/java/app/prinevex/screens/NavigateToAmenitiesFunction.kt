// The club screen's "amenities" link: asks PrineVexActivity (EventRouter kind 10) to open the club's amenities.
package app.prinevex.screens

import app.events2.ConsumableEvent
import app.model.prinevex.PrineVexAmenities

class NavigateToAmenitiesFunction(val viewModel: ClubViewModel) : (String) -> Unit {
    override fun invoke(prineVexId: String) {
        viewModel.navigationEvents.setValue(ConsumableEvent(PrineVexAmenities(viewModel.pnr, viewModel.surname, prineVexId)))
    }
}
