// The upgrade offer modal: the flight and its upgrade status, with accepting (the result the upgrade list reads back) and closing.
package upgrade

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal.UpgradeModalActivity

/**
 * Holds the offer modal's single screen; the public entry is for callers that pass a composer and
 * change mask by hand, and the private Screen holds the layout.
 */
object UpgradeModalScreens {
    /** The compiled form UpgradeModalContent calls: the composer and change mask passed by hand. */
    @JvmStatic
    fun UpgradeModalScreen(activity: UpgradeModalActivity, viewModel: UpgradeModalPresenter, composer: Composer, changed: Int) {
        composer.callComposable { Screen(activity, viewModel) }
    }

    @Composable
    private fun Screen(activity: UpgradeModalActivity, presenter: UpgradeModalPresenter) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.upgrade_info_title))
            // The header joins code and number with a space, then date and destination after a " ·
            // " prefix; for example airline "AB", number "101", no date and destination "XYZ" give
            // "AB 101 · XYZ".
            Text(
                listOfNotNull(presenter.airlineCode, presenter.flightNumber).joinToString(" ") +
                    listOfNotNull(presenter.flightDate, presenter.destination).joinToString(" · ", prefix = " · "),
                modifier = Modifier.padding(top = 8.dp),
            )
            // A null status adds no row at all, rather than an empty text.
            presenter.status?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
            Text(stringResource(R.string.upgrade_info_message), modifier = Modifier.padding(top = 8.dp))
            // Accepting returns RESULT_OK with the two extras and finishes at once, so the upgrade
            // list gets this modal's flight number and date.
            Button(
                onClick = {
                    // UpgradeModalResultContract reads these two keys back from an OK result.
                    val result = Intent()
                        .putExtra("flightNumber", presenter.flightNumber)
                        .putExtra("flightDate", presenter.flightDate)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.flight_details_upgrade_list_title))
            }
            // Closing finishes without calling setResult, so the caller receives the activity's
            // default result, RESULT_CANCELED, unless one was set earlier.
            TextButton(onClick = { activity.finish() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.upgrade_list_modal_close_cta))
            }
        }
    }
}
