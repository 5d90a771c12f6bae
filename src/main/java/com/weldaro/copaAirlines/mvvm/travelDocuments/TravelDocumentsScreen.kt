// The travel documents screen: the kept documents, and the button that opens the add document sheet.
package com.weldaro.copaAirlines.mvvm.travelDocuments

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.DocumentType
import com.weldaro.copaAirlines.mvvm.addDocumentModal.AddDocumentModalActivity

/**
 * An extension on TravelDocumentsActivity, so the screen reaches the activity's viewModel,
 * startActivityForResult and finish directly.
 */
@Composable
fun TravelDocumentsActivity.ScreenContent() {
    // The emptyList() start value keeps the list non-null, so before the first emission the screen
    // shows the empty message rather than nothing.
    val documents = viewModel.documents.observeAsState(emptyList()).value
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.travel_documents_title), style = MaterialTheme.typography.headlineSmall)
            // The empty text sits above the add button and shows whenever the list is empty,
            // including before documents load.
            if (documents.isEmpty()) {
                Text(stringResource(R.string.travel_documents_empty), Modifier.padding(vertical = 12.dp))
            }
            documents.forEach { document ->
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(documentTypeLabel(document.documentType), style = MaterialTheme.typography.titleMedium)
                    // listOfNotNull drops missing fields, so no separators dangle: number "A1",
                    // country "PA" and a null expiration give "A1 · PA"; all three null give an
                    // empty line.
                    Text(listOfNotNull(document.number, document.country, document.expirationDate).joinToString(" · "))
                }
            }
            // The result comes back to the activity tagged with ADD_DOCUMENT_REQUEST_CODE; nothing
            // here reads it.
            Button(onClick = {
                @Suppress("DEPRECATION")
                startActivityForResult(
                    Intent(this@ScreenContent, AddDocumentModalActivity::class.java),
                    TravelDocumentsActivity.ADD_DOCUMENT_REQUEST_CODE
                )
            }, Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.travel_documents_add_document))
            }
            // Closes the screen without setting a result.
            TextButton(onClick = { finish() }) { Text(stringResource(R.string.travel_documents_close)) }
        }
    }
}

/**
 * Because the when is an expression over the enum plus null, it must be exhaustive: a new
 * DocumentType stops compiling until it gets a label here; null shares the OTHER label.
 */
@Composable
fun documentTypeLabel(type: DocumentType?): String = stringResource(
    when (type) {
        DocumentType.PASSPORT -> R.string.document_type_passport
        DocumentType.SECONDARY_PASSPORT -> R.string.document_type_secondary_passport
        DocumentType.ID -> R.string.document_type_id
        DocumentType.DRIVER_LICENSE -> R.string.document_type_driver_license
        DocumentType.OTHER, null -> R.string.document_type_other
    }
)
