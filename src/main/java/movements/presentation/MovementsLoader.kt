package movements.presentation

import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.coroutines.SessionManager2
import app.service.TripOperation
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveMovements
import com.weldaro.copaAirlines.domainLayer.models.entities.Session

/**
 * Loads the movements of the signed-in passenger's frequent flyer number; does nothing
 * when there is no session. The result is delivered to the responder.
 */
public class MovementsLoader(
    private val responder: MovementsResponder,
) {
    public suspend fun load() {
        // Without a session no request is made, so the responder gets neither onSuccess nor
        // onError.
        val user: Session = responder.fetchSession() ?: return

        val headers = core.RequestHeaders.create(true)
        // Example: ffn "123" gives "/loyalty/passenger/123/activities".
        val path = "/loyalty/passenger/%1s/activities".format(user.ffn)
        // The tag TripOperation.MOVEMENTS is the one that the responder's onSuccess and onError
        // match. With any other tag, only an error is logged.
        ProxyRequests.execute(
            ProxyData(
                path,
                1,
                headers,
                TripOperation.MOVEMENTS,
                responder,
                null,
                ReceiveMovements::class.java,
                false,
                user,
                832,
            ),
        )
    }
}
