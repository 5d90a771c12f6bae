/*
 * Closes the pay-later login request modal with a success result. Invoking it casts the callbacks
 * to a holder, sets RESULT_OK with an empty Intent on the holder's activity, and then finishes
 * that activity after its transition.
 */
package app.paylater3

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity

class PayLaterLoginAction(private val receiver: PayLaterLoginCallbacks) : Function0<Unit> {
    override fun invoke() {
        // The receiver must also be a PayLaterLoginHolder, or this cast throws; a null activity
        // skips both calls.
        val componentActivity = receiver as PayLaterLoginHolder
        val intent0 = Intent()
        (componentActivity.activity as PayLaterLoginRequestModalActivity?)?.setResult(
            RESULT_OK,
            intent0
        )
        (componentActivity.activity as PayLaterLoginRequestModalActivity?)?.finishAfterTransition()
    }
}
