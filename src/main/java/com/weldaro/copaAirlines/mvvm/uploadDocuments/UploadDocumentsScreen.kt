// The upload documents screen: picks a picture of the document through the activity's launcher.
package com.weldaro.copaAirlines.mvvm.uploadDocuments

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R

/**
 * An extension on UploadDocumentsActivity, so the buttons reach its resultLauncher and viewModel.
 */
@Composable
fun UploadDocumentsActivity.ScreenContent() {
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.upload_documents_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.upload_documents_description), Modifier.padding(vertical = 12.dp))
            Button(onClick = {
                resultLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
            }) { Text(stringResource(R.string.upload_documents_pick)) }
            // Back goes through viewModel.close() rather than finishing the activity here.
            TextButton(onClick = { viewModel.close() }) { Text(stringResource(R.string.back)) }
        }
    }
}
