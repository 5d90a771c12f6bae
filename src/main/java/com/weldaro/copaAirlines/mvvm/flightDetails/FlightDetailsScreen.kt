// The flight details screen's content (missing from the first commit): the segment of the stored trip, its meal, refresh, check-in, seats,
// trip preparation, the fare rules, the special requests, the upgrade and standby lists and entertainment.
package com.weldaro.copaAirlines.mvvm.flightDetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import app.dispatch.FlightActionHandler
import app.dispatch.FlightDetailsViewModel
import app.dispatch.ViewModelActionRef
import app.dispatch.ViewModelCallbackRef
import app.events2.ConsumableEvent
import app.pua.VelnoNex
import com.weldaro.copaAirlines.domainLayer.models.entities.Meal
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

@Composable
fun FlightDetailsScreen(viewModel: FlightDetailsViewModel) {
    val trip = viewModel.tripData.observeAsState().value as Trip?
    val loading = viewModel.isLoading.observeAsState(false).value == true
    val flight = trip?.flights?.firstOrNull { it.flightKey == viewModel.flightKey } ?: trip?.flights?.firstOrNull()
    // As the travel guide: interline flights have no meal; first-class service takes the business text.
    val meal = (viewModel.meals.observeAsState().value as List<*>?)?.filterIsInstance<Meal>()
        ?.firstOrNull { flight != null && !flight.isInterline() && it.flightNumber == flight.flightNumber }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(text = flight?.let { "${it.departureCode} → ${it.arrivalCode}" } ?: viewModel.pnr, fontSize = 22.sp)
        if (flight != null) Text(text = "${flight.flightNumber}  ${flight.status ?: ""}")
        if (flight != null && meal != null) Text(text = (if (flight.isFirstClassService == true) meal.mealBusiness else meal.mealBasic) ?: "")
        Spacer(Modifier.height(12.dp))
        Button(onClick = ViewModelActionRef(0, viewModel), enabled = !loading) { Text("Refresh") }
        if (trip != null && flight != null) {
            Button(onClick = ViewModelActionRef(2, viewModel)) { Text("Check-in") }
            Button(onClick = { viewModel.selectSeats(flight.flightKey) }) { Text("Seats") }
            Button(onClick = FlightActionHandler(viewModel, flight, 1)) { Text("Trip preparation") }
            // The fare rules of the flight's fare family; the special requests while the flight takes them.
            if (flight.dalneVan != null) Button(onClick = { ViewModelCallbackRef(2, viewModel)(flight.flightKey) }) { Text("Fare rules") }
            if (flight.canShowSpecialServices(flight, trip.whoTravelerKeys)) {
                Button(onClick = { viewModel.navigationEvents.value = ConsumableEvent(VelnoNex(trip.pnr, trip.surname, flight.flightKey)) }) { Text("Special requests") }
            }
            if (flight.showUpgradeStandByLists) {
                Button(onClick = FlightActionHandler(viewModel, flight, 2)) { Text("Upgrade list") }
                Button(onClick = FlightActionHandler(viewModel, flight, 3)) { Text("Standby list") }
            }
            Button(onClick = ViewModelActionRef(1, viewModel)) { Text("Entertainment") }
        }
    }
}
