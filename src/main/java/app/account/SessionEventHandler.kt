package app.account

import app.api.ServiceHelpers
import app.coroutines.SessionManager2
import app.error.ServiceError
import app.renewal.RenewalDialogFactory
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import kotlinx.coroutines.launch

/**
 * Callbacks for the session request: kind 0 handles a loaded session, any other kind an error.
 */
class SessionEventHandler(
    private val presenter: AccountPresenter,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // A value that is not a Session throws ClassCastException here before any UI work.
                p1 as Session
                (presenter.view as AccountFragment?)?.hideProgress()
                // Both outcomes hide the progress and navigate to login; only the success path
                // goes on to fetch trips.
                presenter.navigateToLogin()
                val callback = RenewalDialogFactory(presenter.context).create()
                // Without pending miles expiry, trips are fetched immediately with no session;
                // otherwise a coroutine reloads the session first and passes it along.
                if (!presenter.isMilesExpiryPending) {
                    ServiceHelpers.fetchTrips(presenter, null, callback, 10)
                } else {
                    presenter.launch {
                        val session = SessionManager2.fetchSession(presenter)
                        ServiceHelpers.fetchTrips(presenter, session, callback, 8)
                    }
                }
            }
            else -> {
                p1 as ServiceError
                (presenter.view as AccountFragment?)?.hideProgress()
                presenter.navigateToLogin()
            }
        }
    }
}
