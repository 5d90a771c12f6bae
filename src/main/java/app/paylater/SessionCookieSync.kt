/*
 * Validates loyalty through SessionRequests with the current session, doing nothing when no
 * session exists.
 */
package app.paylater

import app.coroutines.SessionManager2
import app.obrino.SessionRequests

internal suspend fun PayLaterPresenter.syncSessionCookies() {
    val session = fetchSession()

    session?.let {
        SessionRequests.validateLoyalty(this, it)
    }
}
