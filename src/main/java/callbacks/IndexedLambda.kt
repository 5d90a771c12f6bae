// A stream result handed to the view model that subscribed it; kind picks the site.
package callbacks

import app.clubsearch.ClubSearchViewModel
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation

class IndexedLambda(val kind: Int, val target: Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // ClubSearchViewModel: the reservation and the club cards arrived together; the flights of the chosen
            // clubs are listed, each of their travellers chosen ("flightKey:travelerKey" to the club), and loading ends.
            15 -> {
                val viewModel = target as ClubSearchViewModel
                val flights = ((p1 as Pair<*, *>).first as PrineVexReservation).flights.orEmpty().filter { viewModel.selectedClubs.containsKey(it.flightKey) }
                viewModel.clubsState.setValue(flights)
                viewModel.clubsByName.setValue(HashMap(flights.flatMap { flight ->
                    flight.passengers.orEmpty().map { "${flight.flightKey}:${it.travelerKey}" to viewModel.selectedClubs[flight.flightKey] }
                }.toMap()))
                viewModel.isLoading.setValue(false)
            }
        }
    }
}
