package listeners

import android.view.View
import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity

/**
 * Focus listener of the email field on the email capture screen: leaving the field validates the
 * email. variant only tells call sites apart.
 */
class FocusChangeHandler(private val variant: Int, private val activity: SollaVanActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) SollaVanActivity.validateEmail(activity)
    }
}
