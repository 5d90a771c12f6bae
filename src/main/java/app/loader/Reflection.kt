// The upgrade list page (ScreenLambda kind 0): the flight header, the last update time, the loading and error
// states and the page's actions, which run through UpgradeListAction.
package app.loader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks.UpgradeListAction
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.UpgradePassengers
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment
import java.text.DateFormat
import java.util.Date

@Composable
fun Reflection(
    loading: Any?,
    errorMessage: Any?,
    dialogMessage: Any?,
    upgradeMessage: Any?,
    imageUrl: Any?,
    showDialogEvent: Any?,
    lastUpdateTime: Any?,
    checked: Any?,
    isChecked: Any?,
    isEnabled: Any?,
    isSubmitEnabled: Any?,
    upgradeResult: Any?,
    fragment: UpgradeListFragment
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            // Action 3 goes back through the activity.
            TextButton(onClick = { UpgradeListAction(fragment, 3).invoke() }) { Text(stringResource(R.string.back)) }
            Text(stringResource(R.string.flight_details_upgrade_list_title), modifier = Modifier.padding(top = 12.dp))
        }
        // The header is the airline code, flight number and the aircraft type.
        Text(listOfNotNull(upgradeMessage, upgradeResult).joinToString(""))
        if (lastUpdateTime is Long) {
            Text(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(lastUpdateTime)))
        }
        when {
            loading == true -> CircularProgressIndicator(modifier = Modifier.padding(vertical = 24.dp))
            errorMessage == true -> {
                Text(stringResource(R.string.banner_content_ibe_ve_error), modifier = Modifier.padding(vertical = 16.dp))
                // Action 2 clears the check flags and fetches the list again.
                Button(onClick = { UpgradeListAction(fragment, 2).invoke() }) { Text(stringResource(R.string.retry)) }
            }
            else -> {
                // The waitlist: those queued first, then those already upgraded, each with the seat.
                (fragment.viewModel.upgradePassengers.observeAsState().value as UpgradePassengers?)?.let { list ->
                    Text("${list.destinationAirport} ${list.checkedInPassengersOrDash()}/${list.bookedPassengersOrDash()}/${list.cabinCapacityOrDash()}")
                    for (passenger in list.getAllPassengers()) Text("${passenger.shortName} ${passenger.seat}")
                }
                // Action 1 opens the eligibility modal unless the passenger is already upgraded.
                TextButton(onClick = { UpgradeListAction(fragment, 1).invoke() }) {
                    Text(stringResource(R.string.upgrade_list_modal_48_hours_before_departure_list_item_2))
                }
            }
        }
        // Action 0 marks the selection saved, which closes the page.
        Button(onClick = { UpgradeListAction(fragment, 0).invoke() }) {
            Text(stringResource(R.string.close))
        }
    }
}
