// Routes app events to the screen that handles them: [handler] is the current main screen's cart snackbar.
package app.copa.events

import analytics.AppUtils
import android.content.Intent
import app.api.callbacks.ProxyDataFile
import app.baggage2.BaggageRequest
import app.cyvetia.ErrorModel
import app.data.ResourceHandler
import app.extensions.trackEvent
import app.model.prinevex.PrineVexAmenities
import app.model.prinevex.PrineVexPasses
import app.model.prinevex.PrineVexPayment
import app.obriNo.ObriNoViewModel
import app.prinevex.screens.Club
import app.prinevex.screens.ClubViewModel
import app.prinevex.screens.PrineVexSection
import app.talvirex.TravelReminderViewModel
import app.teltano.ui.PrineVexViewModel
import app.travel.TalviRexViewModel
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import com.weldaro.copaAirlines.domainLayer.models.entities.TalviRexWithPersonalItems
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.prineVexPass.PrineVexPassActivity
import com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection.PrineVexPassengerSelectionActivity

/**
 * One callback per call site: [kind] tells the sites apart and [target] is what the site hands in
 * (its view model, activity, request or list item). invoke gets the stream value, event or clicked url.
 */
class EventRouter(val kind: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // MembershipCardFetchJob: a failed membership card request goes to the request's responder.
            9 -> {
                val request = target as ProxyDataFile
                request.responder.onError(p1 as Throwable, request.serviceTag, false)
            }
            // PrineVexActivity: each club screen event opens the screen it asks for. Amenities
            // come back through onActivityResult's request code 101.
            10 -> {
                val activity = target as PrineVexActivity
                when (p1) {
                    is PrineVexAmenities -> activity.startActivityForResult(
                        ResourceHandler.createAmenitiesIntent(activity, p1.pnr, p1.surname, p1.prineVexId,
                            (activity.viewModel.state.value as List<PrineVexSection>?)?.firstOrNull { section -> section.clubs.any { it.id == p1.prineVexId } }?.flightKey, null), 101
                    )
                    is PrineVexPasses -> activity.startActivity(
                        Intent(activity, PrineVexPassActivity::class.java)
                            .putExtra("pnr", p1.pnr)
                            .putExtra("surname", p1.surname)
                    )
                    // The chosen clubs go on to the choice of who uses them (then the review and the payment).
                    is PrineVexPayment -> activity.startActivity(
                        Intent(activity, PrineVexPassengerSelectionActivity::class.java)
                            .putExtra("pnr", p1.pnr)
                            .putExtra("surname", p1.surname)
                            .putExtra("selectedClubs", p1.selectedClub)
                    )
                }
            }
            // ClubViewModel: the reservation and the club cards arrived together; the cards become
            // the clubs on offer, each flight a section with the clubs of its departure airport, and loading ends.
            11 -> {
                val viewModel = target as ClubViewModel
                val cards = (p1 as Pair<*, *>).second as List<PrineVexAmenity>
                val clubs = cards.map { Club(it.id, it.image, it.schedule, it.location, it.termsAndConditions ?: "", true, 0) }
                viewModel.clubsData.setValue(clubs)
                viewModel.mutableState.setValue((p1.first as PrineVexReservation).flights.orEmpty().map { flight ->
                    PrineVexSection(flight.flightKey, flight.departureCode, flight.departureCity, flight.departureTerminal, flight.destinationCode,
                        flight.destinationCode, flight.destinationCityName, flight.airport,
                        ArrayList(clubs.filterIndexed { index, _ -> cards[index].airportCode == flight.departureCode }))
                })
                viewModel.loadingState.setValue(false)
            }
            // ClubViewModel: the reservation or the cards could not be had; the screen says so.
            12 -> {
                val viewModel = target as ClubViewModel
                viewModel.errorData.setValue(p1)
                viewModel.loadingState.setValue(false)
            }
            // ObriNoViewModel: the trips found for the pnr.
            18 -> (target as ObriNoViewModel).tripsLiveData.setValue(p1)
            // TalviRexViewModel: the reminder list (deleted items already dropped) fills the screen.
            22 -> {
                val viewModel = target as TalviRexViewModel
                val list = p1 as TalviRexWithPersonalItems
                viewModel.titleLive.setValue(list.travelReminderList.name)
                viewModel.itemsLive.setValue(list.personalList)
                viewModel.statusLive.setValue(list.personalList.filter { it.completed })
                viewModel.loadingLive.setValue(false)
            }
            // TravelReminderViewModel: the trip and its reminder lists; the title is the trip's
            // destination.
            23 -> {
                val viewModel = target as TravelReminderViewModel
                val pair = p1 as Pair<*, *>
                viewModel.reminders.setValue(pair.second as List<TravelReminderList>)
                viewModel.title.setValue((pair.first as Trip).destinationResponse.destinationDescription)
            }
            // BaggageAllowanceAdapter: a link in an error row is logged and opened like the other
            // more-information links, from the baggage request's context.
            26 -> {
                val context = ((target as ErrorModel).listener as BaggageRequest).context
                context.trackEvent("More_Baggage_Information", null)
                AppUtils.openUrlInBrowser(context, p1 as String, false)
            }
            // PrineVexViewModel: the club cards; the amenities screen shows the one with the view model's clubId.
            27 -> (target as PrineVexViewModel).clubsState.value = p1
        }
    }

    companion object {
        /** Set by the most recently created main screen; shows its shopping-cart snackbar. */
        @JvmField
        var handler: (() -> Unit)? = null

        /** An error handler that drops the error. */
        @JvmField
        val ignoreError: (Throwable?) -> Unit = { }
    }
}
