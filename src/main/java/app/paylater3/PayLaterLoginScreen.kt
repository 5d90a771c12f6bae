package app.paylater3

import androidx.compose.runtime.Composable
import app.analytics.ImageContent
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity
import android.canvas.s_2
import account.buymiles.BackHandlerDialog
import account.miles.i_2

class PayLaterLoginScreen(private val activity: PayLaterLoginRequestModalActivity, private val screen: Int) {
    @Composable
    fun render() {
        // Levels nest: any other value wraps level 1, which wraps level 0, the dialog whose action
        // finishes the modal.
        when (screen) {
            0 -> BackHandlerDialog(activity, PayLaterLoginAction(activity.presenterLazy.value))
            1 -> i_2.n(
                color = s_2.f
            ) {
                PayLaterLoginScreen(activity, 0).render()
            }
            else -> ImageContent.Content {
                PayLaterLoginScreen(activity, 1).render()
            }
        }
    }
}
