// The add document sheet: type the document in (one button per document type), scan it or upload it.
package com.weldaro.copaAirlines.mvvm.addDocumentModal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.DocumentType
import com.weldaro.copaAirlines.mvvm.travelDocuments.documentTypeLabel
import modal.AddDocumentModalViewModel

/**
 * Every choice goes through viewModel.navigate: the four document types for manual entry, then the
 * view model's SCAN and UPLOAD constants. The screen itself only leaves through onBack.
 */
@Composable
fun AddDocumentModalScreen(viewModel: AddDocumentModalViewModel, onBack: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.add_document_modal_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.add_document_modal_manual), Modifier.padding(top = 12.dp))
        // The list order sets the button order from top to bottom, and a type left out of the list
        // can't be typed in from this sheet.
        listOf(DocumentType.PASSPORT, DocumentType.SECONDARY_PASSPORT, DocumentType.ID, DocumentType.DRIVER_LICENSE)
            .forEach { type ->
                OutlinedButton(onClick = { viewModel.navigate(type) }, Modifier.fillMaxWidth()) {
                    Text(documentTypeLabel(type))
                }
            }
        // Scan and upload share navigate with the document types and are told apart only by the
        // value passed.
        OutlinedButton(onClick = { viewModel.navigate(AddDocumentModalViewModel.SCAN) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.add_document_modal_scan))
        }
        OutlinedButton(onClick = { viewModel.navigate(AddDocumentModalViewModel.UPLOAD) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.add_document_modal_upload))
        }
        // Back only calls onBack, without telling the view model.
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
    }
}
