// The trip details screen's content (missing from the first commit): the stored trip the view model loads, its flights, travellers,
// refresh, check-in and each action that TripDetailsEventHandler routes.
package com.weldaro.copaAirlines.mvvm.tripDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.events2.ConsumableEvent
import app.model.event.AddToCalendar
import app.model.event.Ancillary
import app.model.event.BaggageInformation
import app.model.event.BaggagePolicy
import app.model.event.BoardingPass
import app.model.event.CopyText
import app.model.event.ETickets
import app.model.event.EmptyTripIntent
import app.model.event.ManageReservation
import app.model.event.MeldeRel2
import app.model.event.PersonalReminders
import app.model.event.PrineVex
import app.model.event.ShareTrip
import app.model.event.TripPreparation
import app.tripdetails.TripActionLambda
import app.tripdetails.TripDetailsCallback
import app.tripdetails.TripDetailsViewModel

/**
 * Reads four LiveData values and recomposes on each; actions either post a ConsumableEvent on
 * navigationEvent or invalidQueryEvent, or call a view model method.
 */
@Composable
fun TripDetailsScreen(viewModel: TripDetailsViewModel) {
    // Null until the trip is loaded; every row that needs the trip stays hidden until then.
    val trip = viewModel.tripLiveData.observeAsState().value
    // Starts false, so the refresh button is enabled before the first value.
    val refreshing = viewModel.refreshingState.observeAsState(false).value
    val updated = viewModel.lastUpdatedHomeText.observeAsState().value
    val cart = viewModel.shoppingCartAmount.observeAsState().value
    // Null while the trip is null; it drives the traveller list, payment, boarding pass, upgrade
    // and baggage policy choices.
    val next = trip?.firstSegmentThatHasNotBeenCompleted()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // With no trip or no destination description, the booking code stands in, so it shows on
        // both lines.
        Text(text = trip?.destinationResponse?.destinationDescription ?: viewModel.pnr, fontSize = 22.sp)
        Text(text = viewModel.pnr)
        // Hidden when the text is null or empty.
        if (!updated.isNullOrEmpty()) Text(text = updated)
        // The header's actions hand the trip details event handler the events TripDetailsActionAdapter emits for them.
        if (trip != null) Row {
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(MeldeRel2(trip.pnr)) }) { Text("Rename") }
            // Copy, share, add to calendar and the header's rename go to two streams: rename
            // navigates, while copy and share go on invalidQueryEvent.
            TextButton(onClick = { viewModel.invalidQueryEvent.value = ConsumableEvent(CopyText(trip.pnr)) }) { Text("Copy") }
            // A null flight list is sent as an empty one.
            TextButton(onClick = {
                viewModel.invalidQueryEvent.value = ConsumableEvent(ShareTrip(trip.destinationResponse.destinationDescription, trip.flights.orEmpty()))
            }) { Text("Share") }
            // TripActionLambda kind 0 is used directly as the click handler.
            TextButton(onClick = TripActionLambda(viewModel, trip, 0)) { Text("Send receipt") }
        }
        Spacer(Modifier.height(12.dp))
        // One row per flight; nothing shows while the trip or its flight list is null.
        trip?.flights?.forEach { flight ->
            Row {
                // A null status prints as nothing, and a tap sends an empty string when the flight
                // key is null.
                Text(text = "${flight.flightNumber}  ${flight.departureCode} → ${flight.arrivalCode}  ${flight.status ?: ""}",
                    modifier = Modifier.clickable { TripDetailsCallback(1, viewModel)(flight.flightKey.orEmpty()) })
                // Unlike the row tap, this passes the flight key as is, null included.
                TextButton(onClick = { TripDetailsCallback(3, viewModel)(flight.flightKey) }) { Text("Seats") }
            }
        }
        // The next flight's travellers: a tap opens their travel information (TripDetailsCallback's traveller kind).
        next?.passengers?.forEach { passenger ->
            Text(text = passenger.fullName, modifier = Modifier.clickable { TripDetailsCallback(0, viewModel)(passenger.travelerKey) })
        }
        Spacer(Modifier.height(12.dp))
        // Disabled while a refresh runs, so a second one cannot start until refreshingState goes
        // back to false.
        Button(onClick = { viewModel.refreshTrip() }, enabled = !refreshing) { Text("Refresh") }
        // The trip is passed even when null, so the view model decides what a missing trip means
        // for check-in.
        if (viewModel.isCheckInAllowed(trip)) {
            Button(onClick = { viewModel.onCheckInClicked() }) { Text("Check-in") }
        }
        // The actions TripDetailsActionAdapter emits, under the conditions the trip and the event handler give.
        if (next?.status == "payment-required") Button(onClick = { viewModel.onPaymentClicked() }) { Text("Pay") }
        // Shown once any traveller of the next flight is checked in; the pass request uses that
        // flight's number.
        if (trip != null && next?.passengers?.any { it.checkedIn } == true) Button(onClick = {
            viewModel.navigationEvent.value = ConsumableEvent(BoardingPass(trip.pnr, trip.surname, next.flightNumber))
        }) { Text("Boarding pass") }
        // Hidden when the amount text is null or empty; the label shows the text as the view model
        // formats it.
        if (!cart.isNullOrEmpty()) TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(EmptyTripIntent.INSTANCE) }) { Text("Shopping cart $cart") }
        if (trip != null) {
            // A null traveller key list is sent as an empty one.
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(ETickets(trip.pnr, trip.isGroupPNR, trip.whoTravelerKeys ?: listOf<String>())) }) { Text("E-tickets") }
            // TripActionLambda kind 1 is used directly as the click handler.
            TextButton(onClick = TripActionLambda(viewModel, trip, 1)) { Text("Extras") }
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(TripPreparation(trip.pnr, trip.surname)) }) { Text("Travel guide") }
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(PersonalReminders(trip.pnr, trip.surname)) }) { Text("Personal reminders") }
            // Takes the booking code and surname from the view model, not from the trip as the
            // other actions do.
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(PrineVex(viewModel.pnr, viewModel.surname)) }) { Text("Lounge") }
            // Shown only when the next flight reports that an upgrade can be requested.
            if (next?.canRequestUpgrade == true) TextButton(onClick = { viewModel.onRequestUpgradeClicked() }) { Text("Request upgrade") }
            // Sends the key of the trip's first flight.
            if (trip.canShowBaggageAllowance()) TextButton(onClick = {
                viewModel.navigationEvent.value = ConsumableEvent(BaggageInformation(trip.pnr, trip.flights!!.first().flightKey))
            }) { Text("Baggage information") }
            // An interline trip takes the interline policy; otherwise the policy for infants or for everyone else.
            TextButton(onClick = {
                if (trip.flights?.any { it.isInterline() } == true) viewModel.navigationEvent.value = ConsumableEvent(BaggagePolicy(false, true, 1))
                else TripDetailsCallback(2, viewModel)(next?.passengers?.any { it.isInfant } == true)
            }) { Text("Baggage policy") }
            // Posts the whole trip on invalidQueryEvent.
            TextButton(onClick = { viewModel.invalidQueryEvent.value = ConsumableEvent(AddToCalendar(trip)) }) { Text("Add to calendar") }
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(ManageReservation(trip.pnr, trip.surname)) }) { Text("Manage reservation") }
            // Shown only when the trip allows it, and sends the whole trip.
            if (trip.canShowAncillary()) TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(Ancillary(trip)) }) { Text("Travel options") }
        }
    }
}
