// The scan options screen: scan the document with the camera.
package com.weldaro.copaAirlines.mvvm.verifyDocumentsOptions

import android.Manifest
import android.content.pm.PackageManager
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
 * An extension on VerifyDocumentsOptionsActivity, so the buttons reach its viewModel,
 * checkSelfPermission and finish.
 */
@Composable
fun VerifyDocumentsOptionsActivity.ScreenContent() {
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.verify_documents_options_title), style = MaterialTheme.typography.titleLarge)
            // The camera permission is checked at tap time, and only the granted or denied result
            // goes to onScan; this screen never requests the permission itself.
            Button(onClick = {
                viewModel.onScan(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            }, Modifier.padding(top = 12.dp)) { Text(stringResource(R.string.verify_documents_options_scan)) }
            // Closes the options and returns to the screen that opened them.
            TextButton(onClick = { finish() }) { Text(stringResource(R.string.back)) }
        }
    }
}
