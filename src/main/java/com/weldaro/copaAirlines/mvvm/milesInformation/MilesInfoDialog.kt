// The miles information modal: what award and qualifying miles are, closed by its button or by dismissing it.
package com.weldaro.copaAirlines.mvvm.milesInformation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mttnow.android.copa.production.R

@Composable
fun MilesInfoDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.miles_information_title)) },
        text = { Text(stringResource(R.string.miles_information_message)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.boarding_pass_close)) } },
    )
}
