// The app-wide holder of the screen that is resumed now (set on resume, cleared on pause)
package work

import android.content.Context
import app.booking.ResponseCallback
import app.prefs.PrefsStore
import app.service.TripOperation
import app.util4.JsonHelper
import com.weldaro.copaAirlines.domainLayer.models.PaymentsSession

object SharedStore {
    @JvmStatic
    var current: Any? = null

    // The last service error a closing screen handed on, for the screen that comes next.
    @JvmStatic
    var deliveredError: Any? = null

    fun deliver(error: Any?) {
        deliveredError = error
    }

    /** Keeps the session of the payment just made (as JSON in the app's preferences) for the confirmation screen. */
    @JvmStatic
    fun savePaymentsSession(session: PaymentsSession, context: Context) {
        PrefsStore.getInstance(context).storeString("payments_session", JsonHelper.toJsonString(session))
    }

    /** Hands the stored payments session (null when none is stored) to [responder] as a FETCH_PAYMENTS_SESSION result. */
    @JvmStatic
    fun fetchPaymentsSession(responder: ResponseCallback, context: Context) {
        val json = PrefsStore.getInstance(context).getString("payments_session")
        val session = if (json.isEmpty()) null else JsonHelper.fromJson(PaymentsSession::class.java, json) as PaymentsSession?
        responder.onSuccess(session, TripOperation.FETCH_PAYMENTS_SESSION, false)
    }
}
