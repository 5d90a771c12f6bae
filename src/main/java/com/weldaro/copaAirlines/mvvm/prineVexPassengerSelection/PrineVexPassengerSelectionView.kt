// The club passenger selection screen: the travellers of each chosen club's flight, and continue to the review.
package com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clubsearch.ClubSearchViewModel
import app.dispatch2.ActionLambda
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightPrineVex
import com.mttnow.android.copa.production.R

/** Where the passenger selection screen sends the user. */
sealed class TripDetailsScreenRouterEvent {
    /**
     * Wraps Details, the pnr and surname pair that identifies the trip.
     */
    data class NavigateToBoardingPassScreen(val details: Details) : TripDetailsScreenRouterEvent()

    data class Details(val pnr: String, val surname: String)
}

/** The flights of the chosen clubs with their travellers; a traveller's box adds or takes their pass, Continue reviews the passes. */
@Composable
fun PrineVexPassengerSelectionView(viewModel: ClubSearchViewModel) {
    // No value yet, or any value but true, counts as not loading.
    val loading = viewModel.isLoading.observeAsState().value == true
    // clubsByName holds the chosen travellers keyed flightKey:travelerKey, each mapped to the club
    // picked for that flight. A missing value, or one of another type, reads as nothing chosen.
    val chosen = viewModel.clubsByName.observeAsState().value as? HashMap<String, Any?> ?: HashMap()
    val flights = viewModel.clubsState.observeAsState().value as? List<FlightPrineVex> ?: emptyList()
    // The screen must be hosted by PrineVexPassengerSelectionActivity, because the context is cast
    // to it for the Continue action.
    val activity = LocalContext.current as PrineVexPassengerSelectionActivity
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.copa_club_passengers_access_available))
        for (flight in flights) {
            Text(stringResource(R.string.copa_club_departure_section, flight.departureCity, flight.departureCode), modifier = Modifier.padding(top = 16.dp))
            for (passenger in flight.passengers.orEmpty()) {
                // The key joins flight and traveller, so one traveller on two flights is chosen
                // separately. For example, flight key F1 and traveller key T2 give F1:T2.
                val key = "${flight.flightKey}:${passenger.travelerKey}"
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A change copies the map and posts the copy instead of editing chosen in
                    // place, so the LiveData gets a new value and the screen recomposes. Checking
                    // stores the selectedClubs entry for this flight, which is null if none is
                    // there; unchecking removes the key.
                    Checkbox(checked = chosen.containsKey(key), onCheckedChange = { checked ->
                        viewModel.clubsByName.setValue(HashMap(chosen).apply { if (checked) put(key, viewModel.selectedClubs[flight.flightKey]) else remove(key) })
                    })
                    Text("${passenger.givenName} ${passenger.lastName}")
                }
            }
        }
        // While loading, the spinner takes the place of Continue, so Continue cannot be pressed
        // while a request runs.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
        } else {
            // Continue is enabled once at least one traveller is chosen. Pressing it runs the
            // ActionLambda built with 7 and the activity.
            Button(onClick = { ActionLambda(7, activity)() }, enabled = chosen.isNotEmpty(), modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(stringResource(R.string.copa_club_cta_continue))
            }
        }
    }
}
