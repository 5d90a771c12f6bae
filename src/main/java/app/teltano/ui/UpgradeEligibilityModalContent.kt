// The upgrade eligibility modal (ScreenLambda kind 1): the app's code names it AmenityModalContent too, with the
// UpgradeEligibilityModalActivity and its view model's states as arguments, so it is that overload here.
package app.teltano.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity

/**
 * [eligibility] is the flight's UpgradeEligibility, shown in words; [options] the flight's passengers; [dismiss], [modal] and [toast]
 * texts shown when set. The close button finishes the modal.
 */
@Composable
fun AmenityModalContent(
    activity: UpgradeEligibilityModalActivity,
    eligibility: Any,
    options: State<*>,
    dismiss: State<*>,
    modal: State<*>,
    loading: State<*>,
    error: State<*>,
    toast: State<*>
) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (loading.value == true) {
            CircularProgressIndicator()
        } else {
            Text(
                stringResource(R.string.upgrade_list_modal_six_days_before_departure_description),
                style = MaterialTheme.typography.titleMedium
            )
            for (line in listOf(
                R.string.upgrade_list_modal_48_hours_before_departure_list_item_1,
                R.string.upgrade_list_modal_48_hours_before_departure_list_item_2,
                R.string.upgrade_list_modal_48_hours_before_departure_list_item_3,
                R.string.upgrade_list_modal_48_hours_before_departure_list_item_4
            )) {
                Text(stringResource(line), style = MaterialTheme.typography.bodyMedium, modifier = Modifier.fillMaxWidth())
            }
            for (passenger in (options.value as? List<*>).orEmpty().filterIsInstance<Passenger>()) {
                Text("${passenger.givenName ?: ""} ${passenger.lastName ?: ""}", modifier = Modifier.fillMaxWidth())
            }
            for (text in listOf(modal.value, dismiss.value, toast.value)) {
                if (text is String && text.isNotEmpty()) Text(text, style = MaterialTheme.typography.bodySmall)
            }
            // The flight's eligibility in words ("ELIGIBLE_LOW_PRIORITY" reads "Eligible low priority"), in the error
            // colour when the load failed.
            Text(
                eligibility.toString().lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
                color = if (error.value == true) MaterialTheme.colorScheme.error else Color.Unspecified
            )
        }
        Button(onClick = { activity.finish() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.upgrade_list_modal_close_cta))
        }
    }
}
