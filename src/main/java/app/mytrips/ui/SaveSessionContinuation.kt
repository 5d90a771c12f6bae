package app.mytrips.ui

import app.api.ServiceHelpers
import com.weldaro.copaAirlines.domainLayer.models.entities.Session

suspend fun saveSession(responder: TripsPresenter, persist: Boolean) {
        when {
            else -> {
                // The session is fetched before the trips request, which receives it even when it
                // is null.
                val session: Session? = responder.fetchSession()

                ServiceHelpers.fetchTrips(responder, session, persist, 8)
            }
        }
}
