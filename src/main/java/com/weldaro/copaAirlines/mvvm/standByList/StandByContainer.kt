// The stand-by list screen: the flight it is for, a loader while the trip loads, then the flight's stand-by list or the error.
package com.weldaro.copaAirlines.mvvm.standByList

import app.booking.ResponseStatusObject
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.trip.lookup.FlightLookupViewModel
import com.weldaro.copaAirlines.domainLayer.models.entities.StandByPassengers
import com.mttnow.android.copa.production.R

/**
 * Observes the trips, error and loading LiveData, so each new value recomposes the screen; the
 * title and flight line always show, and the when below fills the area under them.
 */
@Composable
fun StandByContainer(viewModel: FlightLookupViewModel) {
    val trip = viewModel.trips.observeAsState().value
    // Both start as whatever their LiveData holds, which is null before anything is posted; a null
    // loading value counts as not loading.
    val error = viewModel.error.observeAsState().value as String?
    val loading = viewModel.loading.observeAsState().value == true
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.flight_details_standby_list_title))
        // Airline code and flight number run together, then the route: airline XX, number 101, AAA
        // and BBB give "XX101 AAA - BBB".
        Text(
            "${viewModel.airlineCode}${viewModel.flightNumber} ${viewModel.departureCode} - ${viewModel.arrivalCode}",
            modifier = Modifier.padding(top = 8.dp),
        )
        when {
            // First match wins: the loader also covers the moment before a trip or an error
            // arrives (loading false, trip null, error null).
            loading || (trip == null && error == null) -> CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
            // A non-empty error replaces the list even when a trip has also arrived.
            !error.isNullOrEmpty() -> Text(error, modifier = Modifier.padding(top = 16.dp))
            else -> {
                // trips holds the (trip, answer) pair that loadTrip zips; the answer wraps the stand-by list.
                val list = ((trip as Pair<*, *>).second as ResponseStatusObject).response as StandByPassengers
                // Destination, then the checked-in, booked and capacity texts joined by slashes,
                // e.g. "BBB 10/12/16".
                Text("${list.destinationAirport} ${list.checkedInPassengersText()}/${list.bookedPassengersText()}/${list.cabinCapacityText()}",
                    modifier = Modifier.padding(top = 16.dp))
                // One line per passenger, short name then seat, in the order getAllPassengers
                // returns.
                for (passenger in list.getAllPassengers()) {
                    Text("${passenger.shortName} ${passenger.seat}", modifier = Modifier.padding(top = 8.dp))
                }
            }
        }
    }
}
