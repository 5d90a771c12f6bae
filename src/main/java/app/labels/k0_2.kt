// The add-reminder screen (AddTravelReminderActivity through ReminderContentLambda kind 0): names a new reminder list
// for the reservation, or renames the list [tripId] when one is given, and saves it with TripReminderViewModel.
package app.labels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.boardingpass.data.DaoRepositoryImpl
import app.compose.callComposable
import app.data.ResourceHandler
import app.reminder.ReminderListLambda
import app.reminder.TripReminderViewModel
import app.ui5.DispatchAction
import com.mttnow.android.copa.production.R

object k0_2 {
    /** AddReminderScreen(pnr, tripId, onDismiss) on a Composer handed in by hand. */
    @JvmStatic
    fun a(pnr: String, tripId: Long?, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable { AddReminderScreen(pnr, tripId, onDismiss) }
    }
}

/** The list's name field and the save button; saving runs the view model's save and then [onDismiss]. */
@Composable
fun AddReminderScreen(pnr: String, tripId: Long?, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Created once per owner; later calls return the same instance whatever they pass.
    val viewModel: TripReminderViewModel = viewModel {
        TripReminderViewModel(pnr, tripId, DaoRepositoryImpl(ResourceHandler.getTalviRexDatabase(context).getReminderListDao()), context)
    }
    val details by viewModel.details.observeAsState()
    // isLoading carries whether the name is valid (1 to 50 characters), see ReminderListLambda kind 0.
    val nameValid by viewModel.isLoading.observeAsState()
    val saving by viewModel.isSaving.observeAsState()
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            stringResource(if (viewModel.hasTripId) R.string.travel_reminders_edit_list_title else R.string.travel_reminders_new_list_title),
            style = MaterialTheme.typography.titleLarge,
        )
        OutlinedTextField(
            value = details as? TextFieldValue ?: TextFieldValue(""),
            onValueChange = { ReminderListLambda(viewModel, 0).invoke(it) },
            label = { Text(stringResource(R.string.travel_reminders_list_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { DispatchAction(viewModel, 3, onDismiss).invoke() },
            enabled = nameValid == true && saving != true,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.travel_reminders_save_cta))
        }
    }
}
