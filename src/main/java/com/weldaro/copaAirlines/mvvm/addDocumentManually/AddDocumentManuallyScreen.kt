// The add-by-hand form: number, expiration date and issuing country, each with its rule's error, and save.
package com.weldaro.copaAirlines.mvvm.addDocumentManually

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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.profile.edit.ValidationResult
import base.AddDocumentManuallyViewModel
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.travelDocuments.documentTypeLabel

/**
 * Reads the document type and the per-field errors from the view model and looks each field's
 * error up by the view model's key for it; onDocumentSaved runs only when save accepts the form.
 */
@Composable
fun AddDocumentManuallyScreen(
    viewModel: AddDocumentManuallyViewModel,
    onBack: () -> Unit,
    onDocumentSaved: () -> Unit,
    finishActivity: () -> Unit,
) {
    val type = viewModel.documentType.observeAsState().value
    // Starting from an empty map means no field shows an error until the view model first
    // publishes results.
    val errors = viewModel.fieldErrors.observeAsState(emptyMap()).value
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.add_document_manually_title), style = MaterialTheme.typography.titleLarge)
        Text(documentTypeLabel(type), Modifier.padding(vertical = 8.dp))
        // Each field's error key also serves as its test tag, so tests find a field by the key its
        // errors are filed under.
        DocumentField(viewModel.number, R.string.add_document_manually_number, errors[AddDocumentManuallyViewModel.NUMBER],
            AddDocumentManuallyViewModel.NUMBER)
        DocumentField(viewModel.expirationDate, R.string.add_document_manually_expiration,
            errors[AddDocumentManuallyViewModel.EXPIRATION_DATE], AddDocumentManuallyViewModel.EXPIRATION_DATE)
        DocumentField(viewModel.country, R.string.add_document_manually_country, errors[AddDocumentManuallyViewModel.COUNTRY],
            AddDocumentManuallyViewModel.COUNTRY)
        // When save returns false nothing navigates and the form stays open.
        Button(onClick = { if (viewModel.save()) onDocumentSaved() }, Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Text(stringResource(R.string.add_document_manually_save))
        }
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
    }
}

@Composable
private fun DocumentField(value: MutableLiveData<String>, label: Int, error: ValidationResult?, tag: String) {
    // The field shows the view model's LiveData, and each edit is written back into it, so the
    // text round-trips through the view model; it shows an empty string before any value arrives.
    val text = value.observeAsState("").value
    // Format and country failures share one message; any other result, null included, leaves the
    // field with no error.
    val message = when (error) {
        ValidationResult.REQUIRED_FIELD -> stringResource(R.string.document_error_required_field)
        ValidationResult.INVALID_FORMAT, ValidationResult.INVALID_COUNTRY -> stringResource(R.string.document_error_invalid_format)
        else -> null
    }
    // The supporting text slot is filled only when there is a message, so a valid field keeps its
    // plain layout.
    OutlinedTextField(
        value = text,
        onValueChange = { value.value = it },
        label = { Text(stringResource(label)) },
        isError = message != null,
        supportingText = message?.let { { Text(it) } },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag(tag)
    )
}
