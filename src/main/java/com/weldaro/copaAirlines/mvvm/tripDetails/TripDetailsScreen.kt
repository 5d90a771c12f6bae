// The trip details screen's content (missing from the first commit): the stored trip the view model loads, its flights, refresh and check-in.
package com.weldaro.copaAirlines.mvvm.tripDetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
        Spacer(Modifier.height(12.dp))
        trip?.flights?.forEach { flight ->
            Text(text = "${flight.flightNumber}  ${flight.departureCode} → ${flight.arrivalCode}  ${flight.status ?: ""}")
        }
        Spacer(Modifier.height(12.dp))
        Button(onClick = { viewModel.refreshTrip() }, enabled = !refreshing) { Text("Refresh") }
        if (viewModel.isCheckInAllowed(trip)) {
            Button(onClick = { viewModel.onCheckInClicked() }) { Text("Check-in") }
        }
    }
}
