/*
 * Turns navigation events from the flight details screen into screen launches and dialogs on the
 * hosting activity. invoke picks one of two handlers from the event type and the argument's class.
 * handleCheckInItem maps each CheckInItem subtype to an Intent with the extras that screen reads
 * and starts it, in some cases for a result under its own request code (1017, 1018, 1019 or 1023).
 * handleUiEvent either shows the seat selection warning dialog or launches the upgrade modal
 * through the activity's result launcher. Both handlers test subtypes in a fixed order, and an
 * event that matches none of them is ignored.
 */
package app.dispatch

import android.app.ActivityOptions
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.data.ServiceHub
import app.obriNo.TripIntentFactory
import app.pua.BoardingPass2
import app.pua.CheckIn
import app.pua.CheckInItem
import app.pua.DismissPuaModal
import app.pua.DalneVan
import app.pua.UiState
import app.pua.NoContent
import app.pua.SeatSelection
import app.pua.ShowPuaModal
import app.pua.SpecialRequest
import app.pua.VelnoNex
import app.pua.StandByList
import app.pua.TripPreparation
import app.pua.UpgradeList
import upgrade.UpgradeModalContractModel
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.mvvm.standByList.StandByListActivity
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideActivity
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListActivity
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInActivity
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity
import com.weldaro.copaAirlines.presentationLayer.flights.seatMap.SeatMapActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.showPass.ShowPassActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest.AddSpecialRequestActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexActivity
import com.mttnow.android.copa.production.R

/**
 * The activity is the context for every Intent and dialog, and it is the caller of every launch,
 * so any results come back to it.
 */
internal class FlightDetailsEventHandler(
    private val activity: FlightDetailsActivity,
    private val eventType: Int
) : (Any) -> Unit {

    /**
     * An event type of 0 means a CheckInItem; any other value means a UiState, except a CheckInItem on
     * that stream too (the seat selection shares the stream with the seat warning and the upgrade
     * modal), which goes to the CheckInItem branch. An argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when {
            // The || is tested left to right, so any CheckInItem is routed here whatever eventType
            // is, and only a non-CheckInItem with a nonzero eventType reaches the UiState cast.
            eventType == 0 || p1 is CheckInItem -> handleCheckInItem(p1 as CheckInItem)
            else -> handleUiEvent(p1 as UiState)
        }
    }

    private fun handleCheckInItem(it: CheckInItem) {
        val host = activity
        val event = it
        // The first matching branch wins, and an item that matches none of these subtypes starts
        // nothing.
        if (event is SeatSelection) {
            // When check-in is open, the native seat map gets only the name and PNR and opens with
            // a scene transition. When it is closed, the web view seat map also gets destination,
            // route codes, currency and the flight item.
            if (event.isCheckInOpen) {
                val intent = Intent(host, SeatMapActivity::class.java)
                intent.putExtra("lastName", event.lastName)
                intent.putExtra("pnr", event.pnr)
                // 1018 keeps the native seat map result apart from the web view result, which
                // returns under 1019.
                host.startActivityForResult(
                    intent,
                    1018,
                    ActivityOptions.makeSceneTransitionAnimation(host).toBundle()
                )
            } else {
                val intent = Intent(host, SeatMapWebViewActivity::class.java)
                intent.putExtra("pnr", event.pnr)
                intent.putExtra("lastName", event.lastName)
                intent.putExtra("destination", event.destination)
                intent.putExtra("tripOriginCode", event.tripOriginCode)
                intent.putExtra("tripDestinationCode", event.tripDestinationCode)
                intent.putExtra("tripCurrencyCode", event.tripCurrencyCode)
                intent.putExtra("flightItem", event.flightItem)
                host.startActivityForResult(intent, 1019)
            }
        } else if (event is CheckIn) {
            val pnr = event.pnr
            val surname = event.surname
            val keys = event.groupKeys
            // CheckInActivity builds the intent from the PNR, surname and group keys, and its
            // result comes back under request code 1023.
            val createCheckInIntent = CheckInActivity.createCheckInIntent(
                pnr, surname, keys, host
            )
            host.startActivityForResult(createCheckInIntent, 1023)
        } else if (event is BoardingPass2) {
            // ServiceHub builds the boarding pass intent, with false as its fifth argument, and it
            // is started without waiting for a result.
            host.startActivity(
                ServiceHub.createBoardingPassIntent(
                    host, event.pnr, event.surname, event.flightNumber, false
                )
            )
        } else if (event is DalneVan) {
            host.startActivity(
                DalneVanActivity.companion.createCheckInIntent(
                    event.pnr, event.surname, event.flightKey, host
                )
            )
        } else if (event is TripPreparation) {
            val intent = Intent(host, TravelGuideActivity::class.java)
            intent.putExtra("pnr", event.pnr)
            intent.putExtra("surname", event.surname)
            intent.putExtra("flightKey", event.flightKey)
            host.startActivity(intent)
        } else if (event is StandByList) {
            // The stand-by and upgrade branches pass the same nine fields to the same method. The
            // only difference is the factory's constructor argument, 3 here versus the default in
            // the upgrade branch.
            host.startActivity(
                TripIntentFactory(3).standByOrUpgradeIntent(
                    host,
                    event.pnr,
                    event.surname,
                    event.flightNumber,
                    event.date,
                    event.departureCode,
                    event.arrivalCode,
                    event.airlineCode,
                    event.imageUrl
                )
            )
        } else if (event is UpgradeList) {
            host.startActivity(
                TripIntentFactory().standByOrUpgradeIntent(
                    host,
                    event.pnr,
                    event.surname,
                    event.flightNumber,
                    event.date,
                    event.departureCode,
                    event.arrivalCode,
                    event.airlineCode,
                    event.imageUrl
                )
            )
        } else if (event == NoContent.INSTANCE) {
            host.startActivity(Intent(host, ShowPassActivity::class.java))
        } else if (event is SpecialRequest) {
            val intent = Intent(host, AddSpecialRequestActivity::class.java)
            intent.putExtra("pnr", event.pnr)
            intent.putExtra("surname", event.surname)
            intent.putExtra("travelerKey", event.travelerKey)
            intent.putExtra("flightPosition", event.flightPosition)
            val options = ActivityOptions.makeSceneTransitionAnimation(host).toBundle()
            // The special request screen opens with a scene transition, and its result comes back
            // under request code 1017.
            host.startActivityForResult(intent, 1017, options)
        } else if (event is VelnoNex) {
            val intent = Intent(host, VelnoNexActivity::class.java)
            intent.putExtra("pnr", event.pnr)
            intent.putExtra("surname", event.surname)
            intent.putExtra("flightKey", event.flightKey)
            // The event's onAddedSpecialRequest value travels under the "need_to_refresh" key,
            // while the "onAddedSpecialRequest" extra itself is always sent as false.
            intent.putExtra("need_to_refresh", event.onAddedSpecialRequest)
            intent.putExtra("onAddedSpecialRequest", false)
            host.startActivity(intent)
        }
    }

    private fun handleUiEvent(it: UiState) {
        val host = activity
        val event = it
        // Only these two UiState subtypes are acted on, and any other state passes through with no
        // effect.
        if (event is DismissPuaModal) {
            // Shows a warning dialog laid out as on the trip details screen: the positive slot
            // shows the cancel text and only dismisses; the negative slot runs
            // DialogClickListener(0, host).
            AlertDialog.Builder(host, R.style.AlertDialogCustom)
                .setTitle(host.getString(R.string.seats_map_selection_warning_title))
                .setMessage(host.getString(R.string.seats_map_selection_warning_message))
                .setPositiveButton(host.getString(R.string.seats_map_selection_warning_negative), null)
                .setNegativeButton(
                    R.string.seats_map_selection_warning_positive,
                    DialogClickListener(0, host)
                )
                .show()
        } else if (event is ShowPuaModal) {
            // The contract model takes the six modal fields in the same order ShowPuaModal holds
            // them, and launch gets null launch options.
            val launcher = host.resultLauncher
            val contractModel = UpgradeModalContractModel(
                event.messageId,
                event.status,
                event.airlineCode,
                event.flightNumber,
                event.flightDate,
                event.destination
            )
            launcher.launch(contractModel, null)
        }
    }
}
