// Composables shared by several screens' content (buy-miles wallet sheet).
package app.work

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mttnow.android.copa.production.R

object Navigation {
    /**
     * Shown while the buy-miles screen holds an answer about the wallets: [goToWallets] true offers
     * the link to them, false only says that the purchase is being processed.
     */
    @Composable
    fun BuyMilesSheet(goToWallets: Boolean, onClickWalletsLink: () -> Unit, onDismissRequest: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            text = {
                Text(stringResource(if (goToWallets) R.string.buy_miles_wallets else R.string.buy_miles_processing))
            },
            confirmButton = {
                if (goToWallets) {
                    TextButton(onClick = onClickWalletsLink) { Text(stringResource(R.string.buy_miles_wallets_link)) }
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.buy_miles_close)) }
            }
        )
    }

    /** The e-tickets screen's top bar: its title and a back arrow running [onBack]. */
    @Composable
    fun HubTopAppBar(onBack: () -> Unit) {
        components.TopBar(title = stringResource(R.string.e_ticket_title), onNavigationClick = onBack)
    }
}
