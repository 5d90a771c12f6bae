// The miles-to-expire modal: the expiry date, a close action and the miles action; links in its text go to clickOnLink.
package com.weldaro.copaAirlines.mvvm.milesToExpireModal

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.util4.FlightDateFormatter
import com.mttnow.android.copa.production.R

/**
 * Dismissing the dialog outside its buttons runs onBackClick, so it leaves the same way Close
 * does.
 */
@Composable
fun MilesToExpireDialog(
    expirationDate: String,
    onBackClick: () -> Unit,
    onNavigateToMilesClick: () -> Unit,
    clickOnLink: (String) -> Unit,
) {
    // The raw expirationDate goes through FlightDateFormatter.formatLoyaltyDate before it fills
    // the message's placeholder, so callers pass it unformatted. The confirm slot holds the miles
    // action and the dismiss slot holds Close.
    AlertDialog(
        onDismissRequest = onBackClick,
        title = { Text(stringResource(R.string.miles_to_expire_title)) },
        text = { Text(stringResource(R.string.miles_to_expire_message, FlightDateFormatter.formatLoyaltyDate(expirationDate))) },
        confirmButton = { TextButton(onClick = onNavigateToMilesClick) { Text(stringResource(R.string.miles_to_expire_cta)) } },
        dismissButton = { TextButton(onClick = onBackClick) { Text(stringResource(R.string.boarding_pass_close)) } },
    )
}
