/*
 * Builds the pay-later login modal as nested Compose layers chosen by screen. Screen 0 shows
 * BackHandlerDialog with a PayLaterLoginAction built from the activity's presenter. Screen 1 wraps
 * screen 0 in a transparent Surface. Any other value wraps screen 1 in MaterialTheme.
 */
package app.paylater3

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity
import account.buymiles.BackHandlerDialog

class PayLaterLoginScreen(private val activity: PayLaterLoginRequestModalActivity, private val screen: Int) {
    @Composable
    fun render() {
        // Example: screen 2 renders MaterialTheme, then Surface, then the dialog, while screen 0
        // renders the dialog with neither layer.
        when (screen) {
            0 -> BackHandlerDialog(activity, PayLaterLoginAction(activity.presenterLazy.value))
            1 -> Surface(
                color = Color.Transparent
            ) {
                PayLaterLoginScreen(activity, 0).render()
            }
            else -> MaterialTheme {
                PayLaterLoginScreen(activity, 1).render()
            }
        }
    }
}
