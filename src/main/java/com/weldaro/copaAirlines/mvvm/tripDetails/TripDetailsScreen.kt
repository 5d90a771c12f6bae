// The trip details screen's content (missing from the first commit): the stored trip the view model loads, its flights, refresh and check-in.
package com.weldaro.copaAirlines.mvvm.tripDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import app.model.event.CopyText
import app.model.event.ManageReservation
import app.model.event.MeldeRel2
import app.model.event.ShareTrip
import app.tripdetails.TripActionLambda
import app.tripdetails.TripDetailsCallback
import app.tripdetails.TripDetailsViewModel

@Composable
fun TripDetailsScreen(viewModel: TripDetailsViewModel) {
    val trip = viewModel.tripLiveData.observeAsState().value
    val refreshing = viewModel.refreshingState.observeAsState(false).value
    val updated = viewModel.lastUpdatedHomeText.observeAsState().value
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = trip?.destinationResponse?.destinationDescription ?: viewModel.pnr, fontSize = 22.sp)
        Text(text = viewModel.pnr)
        if (!updated.isNullOrEmpty()) Text(text = updated)
        // The header's actions hand the trip details event handler the events TripDetailsActionAdapter emits for them.
        if (trip != null) Row {
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(MeldeRel2(trip.pnr)) }) { Text("Rename") }
            TextButton(onClick = { viewModel.invalidQueryEvent.value = ConsumableEvent(CopyText(trip.pnr)) }) { Text("Copy") }
            TextButton(onClick = {
                viewModel.invalidQueryEvent.value = ConsumableEvent(ShareTrip(trip.destinationResponse.destinationDescription, trip.flights.orEmpty()))
            }) { Text("Share") }
            TextButton(onClick = TripActionLambda(viewModel, trip, 0)) { Text("Send receipt") }
        }
        Spacer(Modifier.height(12.dp))
        trip?.flights?.forEach { flight ->
            Text(text = "${flight.flightNumber}  ${flight.departureCode} → ${flight.arrivalCode}  ${flight.status ?: ""}",
                modifier = Modifier.clickable { TripDetailsCallback(1, viewModel)(flight.flightKey.orEmpty()) })
        }
        Spacer(Modifier.height(12.dp))
        Button(onClick = { viewModel.refreshTrip() }, enabled = !refreshing) { Text("Refresh") }
        if (viewModel.isCheckInAllowed(trip)) {
            Button(onClick = { viewModel.onCheckInClicked() }) { Text("Check-in") }
        }
        if (trip != null) {
            TextButton(onClick = { viewModel.invalidQueryEvent.value = ConsumableEvent(AddToCalendar(trip)) }) { Text("Add to calendar") }
            TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(ManageReservation(trip.pnr, trip.surname)) }) { Text("Manage reservation") }
            if (trip.canShowAncillary()) TextButton(onClick = { viewModel.navigationEvent.value = ConsumableEvent(Ancillary(trip)) }) { Text("Travel options") }
        }
    }
}
