// The review screen: the fields the reader gave back, or the message that nothing could be read.
package com.weldaro.copaAirlines.mvvm.reviewDocument

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.travelDocuments.documentTypeLabel

/**
 * An extension on ReviewDocumentActivity, so it can reach the activity's viewModel and finish
 * directly.
 */
@Composable
fun ReviewDocumentActivity.ScreenContent() {
    val document = viewModel.document
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.review_document_title), style = MaterialTheme.typography.titleLarge)
            when {
                // Errors are checked first, so a read error hides even a document that was found.
                // A null document without errors shows the none message.
                viewModel.errors -> Text(stringResource(R.string.review_document_errors), Modifier.padding(vertical = 12.dp))
                document == null -> Text(stringResource(R.string.review_document_none), Modifier.padding(vertical = 12.dp))
                else -> {
                    Text(documentTypeLabel(document.documentType), style = MaterialTheme.typography.titleMedium)
                    // listOfNotNull drops absent fields and keeps this fixed order. For example, a
                    // document with only a name and a number shows two lines under its type label.
                    listOfNotNull(document.fullName, document.number, document.country, document.nationality,
                        document.birthDate, document.expirationDate).forEach { Text(it) }
                }
            }
            // Back finishes the activity whatever the outcome of the read.
            TextButton(onClick = { finish() }) { Text(stringResource(R.string.back)) }
        }
    }
}
