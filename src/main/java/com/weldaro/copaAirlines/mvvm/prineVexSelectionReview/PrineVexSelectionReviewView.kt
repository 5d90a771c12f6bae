// The club pass review screen: the trip, the price summary, and continue to payment (or, after payment, the confirmation).
package com.weldaro.copaAirlines.mvvm.prineVexSelectionReview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clubs.PriceSummaryModel
import app.clubs.ReviewModel
import app.clubs.TripLookupViewModel
import app.events2.ConsumableEvent
import com.mttnow.android.copa.production.R
import utils.formatCurrency

/** What continuing from the review hands to the payments screen. */
data class TripInfo(
    val pnr: String,
    val surname: String,
    val selectedClub: HashMap<*, *>,
    val selectedTraveler: HashMap<*, *>,
)

/**
 * Serves both the review before payment and the confirmation after it. In confirmation mode it
 * adds the club code and each traveller's pass, and it drops Continue.
 */
@Composable
fun PrineVexSelectionReviewView(viewModel: TripLookupViewModel) {
    /**
     * No value yet counts as not loading.
     */
    val loading = viewModel.isLoading.observeAsState().value == true
    val summary = viewModel.summary.observeAsState().value
    // The activity hands its isConfirmation flag in the place the view model names isRoundTrip.
    val confirmation = viewModel.isRoundTrip
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(if (confirmation) R.string.copa_club_purchase_confirmation else R.string.copa_club_title))
        Text("${viewModel.pnr} ${viewModel.surname}", modifier = Modifier.padding(top = 8.dp))
        if (confirmation) {
            Text(stringResource(R.string.copa_club_confirmation_pass_subtitle), modifier = Modifier.padding(top = 16.dp))
            // A null club code shows as empty text.
            Text(viewModel.clubCode.orEmpty())
            Text(stringResource(R.string.copa_club_confirmation_pass_description))
        }
        // Each chosen club with its flight and price per pass; once paid, each traveller's pass.
        for (row in viewModel.summaryList.observeAsState().value as? List<ReviewModel> ?: emptyList()) {
            Text(stringResource(R.string.copa_club_departure_section, row.flight.departureCity, row.flight.departureCode), modifier = Modifier.padding(top = 16.dp))
            // Shows the club's location when set, otherwise its id, then the adult count and the
            // unit price formatted with the row's currency. For example, "2 × price" shows the
            // count and the price per pass, not a total.
            Text("${row.selectedClub.location ?: row.selectedClub.id}: ${row.adultCount} × ${formatCurrency(row.adultPrice, row.currency)}")
            // Only travellers whose travelerKey is in the row's selectedPassengers are listed.
            // Each shows the qr of their pass whose id matches this club; if no pass matches, the
            // code is empty.
            if (confirmation) for (passenger in row.flight.passengers.orEmpty().filter { it.travelerKey in row.selectedPassengers }) {
                Text("${passenger.givenName} ${passenger.lastName}: ${passenger.prineVex.orEmpty().firstOrNull { it.id == row.selectedClub.id }?.qr.orEmpty()}")
            }
        }
        // The is check narrows the Any? summary and also hides the totals while the summary is
        // null or another type.
        if (summary is PriceSummaryModel) {
            Text(summary.subtotal, modifier = Modifier.padding(top = 16.dp))
            Text(summary.taxes)
            Text(summary.total)
        }
        // Loading replaces Continue with the spinner; in confirmation mode there is no button at
        // all.
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
        } else if (!confirmation) {
            // Continue posts the pnr, surname and the selected club and passenger maps, wrapped in
            // TripInfo and a ConsumableEvent, to mutableInfo for its observer to act on.
            Button(
                onClick = {
                    viewModel.mutableInfo.value = ConsumableEvent(
                        TripInfo(viewModel.pnr, viewModel.surname, viewModel.selectedClub, viewModel.selectedPassenger)
                    )
                },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            ) {
                Text(stringResource(R.string.copa_club_cta_continue))
            }
        }
    }
}
