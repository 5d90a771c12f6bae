/*
 * Fetches the session from the edit-profile view model and, when one exists, passes it with the
 * view model and false to SessionRequests.validateSession; a null session does nothing.
 */
package app.profile.edit

import app.coroutines.SessionManager2
import app.obrino.SessionRequests
import com.weldaro.copaAirlines.domainLayer.models.entities.Session

class SessionCountryUpdater(private val viewModel: EditProfileViewModel) {
    suspend operator fun invoke() {
        val sessionRequests = viewModel
        val delayedSessionCountryResetRunnable =
            sessionRequests.fetchSession()
        val session = delayedSessionCountryResetRunnable
        if (session != null) {
            SessionRequests.validateSession(session, sessionRequests, false)
        }
    }
}
