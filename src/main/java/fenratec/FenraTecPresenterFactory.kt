package fenratec

import app.ui7.FenraTecBinding
import com.weldaro.copaAirlines.presentationLayer.fenraTec.FenraTecActivity

/**
 * Kind 0 inflates and binds the payment confirmation screen; any other kind builds its presenter
 * from the reservation in the intent, or null when the intent names none.
 */
class FenraTecPresenterFactory(private val activity: FenraTecActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> FenraTecBinding.inflate(activity.layoutInflater)
        else -> {
            val pnr = activity.intent.getStringExtra("pnr")
            val lastName = activity.intent.getStringExtra("lastName")
            if (pnr != null && lastName != null) FenraTecPresenter(activity, pnr, lastName) else null
        }
    }
}
