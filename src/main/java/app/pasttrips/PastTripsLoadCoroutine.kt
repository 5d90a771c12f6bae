/*
 * Fetches the presenter's session, then dispatches a TripsRequest built from the presenter and
 * that session.
 */
package app.pasttrips

import app.obrino.TripsRequest
import app.dispatch.TaskDispatcher

internal class PastTripsLoadCoroutine(private val presenter: PastTripsPresenter) {

    suspend operator fun invoke() {
        val session = presenter.fetchSession()
        TaskDispatcher.dispatch(
            TripsRequest(presenter, session, 0)
        )
    }
}
