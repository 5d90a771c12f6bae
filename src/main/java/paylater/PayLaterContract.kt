// The pay-later presenter (app.paylater.PayLaterPresenter) as the pay-later web view screen calls it.
package paylater

import app.paylater.PayLaterCallback
import kotlinx.coroutines.CoroutineScope

interface PayLaterContract : PayLaterCallback, CoroutineScope {
    /** True when a member is signed in, whose session cookies are then refreshed before the page loads. */
    fun isValidSession(): Boolean

    /** Validates the signed-in member's loyalty session; the page loads once the trip is read again. */
    suspend fun updateSessionCookie()

    /** Reads the trip, asks for its pay-later cookies and loads the page with them. */
    fun loadCookieUrl()

    /** Drops the pending requests and the screen. */
    fun clearDisposeBag()
}
