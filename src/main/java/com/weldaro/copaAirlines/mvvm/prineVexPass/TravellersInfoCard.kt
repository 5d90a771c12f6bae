// The digital club passes screen: the trip's passes per traveller, with a close action.
package com.weldaro.copaAirlines.mvvm.prineVexPass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import privovan.PrineVexPassViewModel
import com.mttnow.android.copa.production.R

/** [onClose] gets the trip's pnr and surname. */
@Composable
fun TravellersInfoCard(
    viewModel: PrineVexPassViewModel,
    shouldShowDivider: Boolean,
    onClose: (String, String) -> Unit,
) {
    val flights = viewModel.flights.observeAsState().value.orEmpty()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.copa_club_digital_passes))
        Text(stringResource(R.string.copa_club_your_copa_club_desciption), modifier = Modifier.padding(top = 8.dp))
        // One row per pass: who holds it, the flight's departure, the club and the pass's code.
        for (flight in flights) for (passenger in flight.passengers.orEmpty()) for (pass in passenger.prineVex.orEmpty()) {
            if (shouldShowDivider) Divider(modifier = Modifier.padding(vertical = 8.dp))
            Text("${passenger.givenName} ${passenger.lastName}")
            Text(stringResource(R.string.copa_club_departure_section, flight.departureCity, flight.departureCode))
            Text("${pass.id} ${pass.qr.orEmpty()}")
        }
        TextButton(onClick = { onClose(viewModel.pnr, viewModel.surname) }, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.send_receipt_close_cta))
        }
    }
}
