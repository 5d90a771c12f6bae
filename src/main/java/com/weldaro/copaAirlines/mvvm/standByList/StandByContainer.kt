// The stand-by list screen: the flight it is for, a loader while the trip loads, then the trip or the error.
package com.weldaro.copaAirlines.mvvm.standByList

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
import com.mttnow.android.copa.production.R

@Composable
fun StandByContainer(viewModel: FlightLookupViewModel) {
    val trip = viewModel.trips.observeAsState().value
    val error = viewModel.error.observeAsState().value as String?
    val loading = viewModel.loading.observeAsState().value == true
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.flight_details_standby_list_title))
        Text(
            "${viewModel.airlineCode}${viewModel.flightNumber} ${viewModel.departureCode} - ${viewModel.arrivalCode}",
            modifier = Modifier.padding(top = 8.dp),
        )
        when {
            loading || (trip == null && error == null) -> CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
            !error.isNullOrEmpty() -> Text(error, modifier = Modifier.padding(top = 16.dp))
            else -> Text(trip.toString(), modifier = Modifier.padding(top = 16.dp))
        }
    }
}
