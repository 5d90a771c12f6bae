// The seat map session in progress (seats picked but not paid), under the names the seat map presenter uses: it is
// UiHelpers.seatMapSession, kept in the preferences as "seat_maps_session" when a screen saves it.
package seatsession

import android.content.Context
import app.paylater3.UiHelpers
import app.prefs.PrefsStore
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession

var seatMapSession: SeatMapCookiesSession?
    get() = UiHelpers.seatMapSession
    set(value) {
        UiHelpers.seatMapSession = value
    }

/** Drops the stored session when it belongs to this booking; true when one was dropped. */
fun clearSessionIfMatches(context: Context, pnr: String?, surname: String?): Boolean {
    val session = UiHelpers.seatMapSession ?: return false
    if (!session.pnr.equals(pnr, ignoreCase = true) || !session.lastName.equals(surname, ignoreCase = true)) return false
    UiHelpers.seatMapSession = null
    PrefsStore.getInstance(context).remove("seat_maps_session")
    return true
}
