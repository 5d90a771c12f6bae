// A stream result handed to the view model that subscribed it; kind picks the site.
package callbacks

import app.clubsearch.ClubSearchViewModel
import app.prinevex.screens.Club
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity

class IndexedLambda(val kind: Int, val target: Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // ClubSearchViewModel: the reservation and the club cards arrived together; each card
            // becomes a club under its airport code, and loading ends.
            15 -> {
                val viewModel = target as ClubSearchViewModel
                val cards = (p1 as Pair<*, *>).second as List<PrineVexAmenity>
                viewModel.clubsByName.j(HashMap(cards.associate {
                    it.airportCode to Club(it.id, it.image, it.schedule, it.location, it.termsAndConditions ?: "", true, 0)
                }))
                viewModel.isLoading.j(false)
            }
        }
    }
}
