// The pay-later login request dialog (PayLaterLoginScreen level 0): asks the member to log in to pay; the button runs
// [onLogin], dismissing or going back closes the modal without a result.
package account.buymiles

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R

@Composable
fun BackHandlerDialog(activity: ComponentActivity, onLogin: () -> Unit) {
    AlertDialog(
        onDismissRequest = { activity.finishAfterTransition() },
        title = { Text(stringResource(R.string.pay_later_login_request_title)) },
        text = {
            Column(Modifier.padding(top = 8.dp)) {
                Text(stringResource(R.string.pay_later_login_request_message))
            }
        },
        confirmButton = {
            TextButton(onClick = onLogin) { Text(stringResource(R.string.pay_later_login_request_cta)) }
        },
        dismissButton = {
            TextButton(onClick = { activity.finishAfterTransition() }) {
                Text(stringResource(R.string.pay_later_login_request_cancel))
            }
        }
    )
}
