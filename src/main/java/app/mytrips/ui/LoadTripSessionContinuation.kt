/*
 * Builds a DeletePnrRequest from the trip's pnr and surname and hands it to TaskDispatcher. The
 * session is fetched only when the presenter reports being online; otherwise null is passed.
 */
package app.mytrips.ui

import app.obrino.DeletePnrRequest
import app.dispatch.TaskDispatcher
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

suspend fun loadTripSession(responder :TripsPresenter,trip: Trip) {

        val session = if (! responder.isOnline())  null else  responder.fetchSession()

        val service = DeletePnrRequest(responder, trip.pnr, trip.surname, session)

        TaskDispatcher.dispatch(service)

}
