/*
 * Builds one of the values `SollaVanActivity` needs, chosen by `selector`: the inflated
 * email-capture form binding, the destination code, origin code or PNR from the launching intent's
 * extras, or a `SollaVanPresenter` for the activity's current PNR.
 */
package sollavan

import app.ui7.FormLayoutBinding
import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity
import com.mttnow.android.copa.production.R

class SollaVanLambda(
    private val activity: SollaVanActivity,
    private val selector: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        val activity = activity
        // Nothing is cached, so every `invoke()` inflates, reads extras or builds a presenter
        // again.
        return when (selector) {
            0 -> {
                FormLayoutBinding.bind(activity.getLayoutInflater().inflate(R.layout.activity_email_capture, null, false))
            }
            1 -> {
                val extras = activity.getIntent()
                val extras2 = extras?.getExtras()
                val destinationCode = extras2?.getString("destinationCode")
                // If the intent, its extras or the key is missing, the result is an empty string
                // rather than null.
                destinationCode ?: ""
            }
            2 -> {
                val extras = activity.getIntent()
                val extras2 = extras?.getExtras()
                val originCode = extras2?.getString("originCode")
                originCode ?: ""
            }
            3 -> {
                val extras = activity.getIntent()
                val extras2 = extras?.getExtras()
                val pNR = extras2?.getString("pnr")
                pNR ?: ""
            }
            else -> {
                // Any selector other than 0 to 3 lands here, and the activity serves as both the
                // view and the context.
                val pnr = activity.pnr
                val string = pnr.value as String
                SollaVanPresenter(activity, activity, string)
            }
        }
    }
}
