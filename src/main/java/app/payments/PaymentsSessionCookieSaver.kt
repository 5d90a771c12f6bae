/*
 * Validates loyalty through SessionRequests for the presenter's session. When the presenter
 * returns no session, nothing happens.
 */
package app.payments

import app.coroutines.SessionManager2
import app.obrino.SessionRequests

class PaymentsSessionCookieSaver(private val model: PaymentsPresenter) {
    suspend fun save() {
        val sessionManager = model.fetchSession()
        if (sessionManager != null) {
            SessionRequests.validateLoyalty(model, sessionManager)

        }
    }
}
