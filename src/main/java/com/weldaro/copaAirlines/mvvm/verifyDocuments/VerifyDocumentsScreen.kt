// The verify documents screen: what the check does, and the button that opens the scan options.
package com.weldaro.copaAirlines.mvvm.verifyDocuments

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

@Composable
fun VerifyDocumentsActivity.ScreenContent() {
    MaterialTheme {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.verify_documents_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.verify_documents_description), Modifier.padding(vertical = 12.dp))
            Button(onClick = {
                // The scan options screen, by the name the manifest declares it under.
                startActivity(Intent().setClassName(this@ScreenContent,
                    "com.weldaro.copaAirlines.mvvm.verifyDocumentsOptions.VerifyDocumentsOptionsActivity"))
            }) { Text(stringResource(R.string.verify_documents_start)) }
            TextButton(onClick = { finish() }) { Text(stringResource(R.string.back)) }
        }
    }
}
