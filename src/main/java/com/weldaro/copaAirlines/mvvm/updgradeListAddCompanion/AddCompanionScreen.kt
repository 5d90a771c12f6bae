// The add companion screen: the companion's booking code and last name, and the button that adds them while the form
// is valid; the backend's reason shows when the companion is not added.
package com.weldaro.copaAirlines.mvvm.updgradeListAddCompanion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R

/**
 * An extension on AddCompanionActivity; each field is written straight into the view model's
 * LiveData and shown from it again.
 */
@Composable
fun AddCompanionActivity.ScreenContent() {
    // The "" start values keep the text fields from receiving null.
    val pnr = viewModel.pnr.observeAsState("").value
    val surname = viewModel.surname.observeAsState("").value
    // Starts false, so the add button is disabled until the view model reports a valid form.
    val valid = viewModel.isValidForm.observeAsState(false).value
    val loading = viewModel.isLoading.observeAsState(false).value
    // A null error hides the message line.
    val error = viewModel.errorMessage.observeAsState().value
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.add_companion_title), style = MaterialTheme.typography.titleLarge)
            // The flight number fills the placeholder in the description string.
            Text(stringResource(R.string.add_companion_description, viewModel.flightNumber), Modifier.padding(vertical = 12.dp))
            // Each keystroke goes into the view model's pnr, and the field shows whatever that
            // LiveData then holds.
            OutlinedTextField(pnr, { viewModel.pnr.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.add_companion_pnr)) })
            OutlinedTextField(surname, { viewModel.surname.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.add_companion_surname)) })
            if (error != null) {
                // An empty message falls back to the generic error text; a non-empty one shows as
                // given.
                Text(error.ifEmpty { stringResource(R.string.add_companion_error) }, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
            }
            // Enabled only when valid and not loading: valid true with loading true stays
            // disabled, so a second request cannot start while one runs.
            Button(onClick = { viewModel.addCompanion() }, Modifier.padding(top = 16.dp), enabled = valid && !loading) {
                Text(stringResource(R.string.add_companion_add))
            }
            // Closes without adding anyone.
            TextButton(onClick = { finish() }) { Text(stringResource(R.string.close)) }
        }
    }
}
