/*
 * Starts check-in. Offline or without a session token, it loads the itinerary at once. Otherwise
 * it shows progress and requests loyalty validation, whose callback loads it.
 */
package app.checkin2

import app.obrino.SessionRequests
import com.weldaro.copaAirlines.domainLayer.models.entities.Session

class SessionValidator(private val presenter: CheckInPresenter) {
    suspend fun validate() {
        if (!presenter.isOnline()) return presenter.loadItinerary()

        val ctx: Session? = presenter.fetchSession()
        if (ctx?.sessionToken == null) return presenter.loadItinerary()

        presenter.view?.showProgress()
        SessionRequests.validateLoyalty(presenter, ctx)
    }
}
