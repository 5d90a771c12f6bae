// The club review's stream results, bound to its TripLookupViewModel; kind picks the stream.
package app.clubs

import app.prinevex.screens.Club
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation

class ClubReservationHandler(val viewModel: TripLookupViewModel, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // The booking's stored club reservation was found.
            1 -> viewModel.hasError.setValue(false)
            // Reservations and club cards together: each selected club found among the cards
            // becomes a review row for its flight with its selected passengers, each pass at the
            // card's passPrice, and loading ends.
            2 -> {
                val reservation = (p1 as Pair<*, *>).first as PrineVexReservation
                val cards = p1.second as List<PrineVexAmenity>
                viewModel.summaryList.setValue(viewModel.selectedClub.mapNotNull { (key, clubId) ->
                    val flight = reservation.flights.orEmpty().firstOrNull { it.flightKey == key }
                    cards.firstOrNull { it.id == clubId }?.takeIf { flight != null }?.let {
                        val passengers = when (val selected = viewModel.selectedPassenger[key]) {
                            is Collection<*> -> ArrayList(selected)
                            null -> ArrayList()
                            else -> arrayListOf(selected)
                        }
                        val price = it.passPrice ?: 0.0
                        ReviewModel(
                            flight,
                            Club(it.id, it.image, it.schedule, it.location, it.termsAndConditions ?: "", true, 0),
                            passengers, passengers.size, 0, price, 0.0, 0.0, price * passengers.size, price * passengers.size, reservation.currency ?: ""
                        )
                    }
                })
                viewModel.isLoading.setValue(false)
            }
        }
    }
}
