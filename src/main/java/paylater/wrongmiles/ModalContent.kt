// The wrong member number modal's content: the number the reservation holds (only its first three and last two
// characters shown) and a button that closes the modal with RESULT_OK so the caller goes on to log in.
package paylater.wrongmiles

import android.app.Activity
import android.content.Intent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal.PayLaterSolriTraMilesModalActivity
import com.mttnow.android.copa.production.R

@Composable
fun ModalContent(view: PayLaterSolriTraMilesModalActivity, presenter: WrongMilesModalPresenter) {
    val number = presenter.frequentFlyerNumber
    val numberStart = number?.take(3).orEmpty()
    val numberEnd = number?.takeLast(2).orEmpty()
    MaterialTheme {
        Surface(color = Color.Transparent) {
            AlertDialog(
                onDismissRequest = { view.finishAfterTransition() },
                title = { Text(stringResource(R.string.wrong_miles_modal_title)) },
                text = { Text(stringResource(R.string.wrong_miles_modal_message, numberStart, numberEnd)) },
                confirmButton = {
                    TextButton(onClick = {
                        view.setResult(Activity.RESULT_OK, Intent())
                        view.finishAfterTransition()
                    }) { Text(stringResource(R.string.wrong_miles_modal_cta)) }
                }
            )
        }
    }
}
