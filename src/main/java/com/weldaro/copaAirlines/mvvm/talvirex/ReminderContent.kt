// The trip's travel reminders page: the reminder lists (or the empty state) and creating one; a list or the button opens the add screen.
package com.weldaro.copaAirlines.mvvm.talvirex

import androidx.compose.foundation.clickable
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
import androidx.lifecycle.viewmodel.compose.viewModel
import app.talvirex.TravelReminderViewModel
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.TravelReminderList

/**
 * Reads the view model the hosting fragment made (the fragment is the ComposeView's view model
 * store owner). Choosing a list or creating one goes through its selectedItem, which the fragment
 * observes: a list's id, or null for a new list.
 */
@Composable
fun ReminderContentBlock(firstName: String?, isLogged: Boolean) {
    val viewModel: TravelReminderViewModel = viewModel()
    val loading = viewModel.loading.observeAsState().value == true
    val title = viewModel.title.observeAsState().value as String?
    val reminders = (viewModel.reminders.observeAsState().value as List<*>?).orEmpty().filterIsInstance<TravelReminderList>()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.trip_details_travel_reminders))
        if (isLogged && firstName != null) Text(firstName, modifier = Modifier.padding(top = 4.dp))
        if (title != null) Text(title, modifier = Modifier.padding(top = 4.dp))
        when {
            loading -> CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
            reminders.isEmpty() -> {
                Text(stringResource(R.string.travel_reminders_empty_list_title), modifier = Modifier.padding(top = 16.dp))
                Text(stringResource(R.string.travel_reminders_empty_list_subtitle))
            }
            else -> for (list in reminders) {
                Text(
                    list.name,
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.selectedItem.value = list.id }.padding(vertical = 12.dp),
                )
            }
        }
        Button(onClick = { viewModel.selectedItem.value = null }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(stringResource(R.string.travel_reminders_create_list_cta))
        }
    }
}
