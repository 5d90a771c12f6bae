package app.pasttrips

import app.obrino.TripsRequest
import viewBinding.ViewHelpers

internal class PastTripsLoadCoroutine(private val presenter: PastTripsPresenter) {

    /**
     * The session is fetched first, suspending if needed, so the request carries it. The offline
     * path in refresh posts null instead.
     */
    suspend operator fun invoke() {
        val session = presenter.fetchSession()
        ViewHelpers.post(
            TripsRequest(presenter, session, 0)
        )
    }
}
