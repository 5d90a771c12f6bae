// The club review's stream results, bound to its TripLookupViewModel; kind picks the stream.
package app.clubs

import app.prinevex.screens.Club
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightPrineVex
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity

class ClubReservationHandler(val viewModel: TripLookupViewModel, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // The booking's stored club reservation was found.
            1 -> viewModel.hasError.j(false)
            // Reservations and club cards together: each selected club found among the cards
            // becomes a review row with its selected passengers, and loading ends. The stored
            // cards carry no fares, so the amounts stay at zero.
            2 -> {
                val cards = (p1 as Pair<*, *>).second as List<PrineVexAmenity>
                viewModel.summaryList.j(viewModel.selectedClub.mapNotNull { (key, clubId) ->
                    cards.firstOrNull { it.id == clubId }?.let {
                        val passengers = when (val selected = viewModel.selectedPassenger[key]) {
                            is Collection<*> -> ArrayList(selected)
                            null -> ArrayList()
                            else -> arrayListOf(selected)
                        }
                        ReviewModel(
                            FlightPrineVex(),
                            Club(it.id, it.image, it.schedule, it.location, it.termsAndConditions ?: "", true, 0),
                            passengers, passengers.size, 0, 0.0, 0.0, 0.0, 0.0, 0.0, ""
                        )
                    }
                })
                viewModel.isLoading.j(false)
            }
        }
    }
}
