package app.mytrips.ui

import app.coroutines.SessionManager2
import app.obrino.DeletePnrRequest
import bindings.ViewBindings
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

suspend fun loadTripSession(responder :TripsPresenter,trip: Trip) {

        // When offline, no session is fetched, and the delete request is still enqueued with a
        // null session.
        val session = if (! responder.isOnline())  null else  SessionManager2.fetchSession(responder)

        val service = DeletePnrRequest(iResponder = responder, pnr = trip.pnr, surname = trip.surname, session = session)

        ViewBindings.enqueue(service)

}
