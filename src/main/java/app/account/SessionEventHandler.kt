/*
 * Handles the outcome of a session request on the account screen. Both kinds hide the included
 * progress bar and call navigateToLogin. The success kind also builds the renewal-dialog callback
 * and passes it to ServiceHelpers.fetchTrips.
 */
package app.account

import android.view.View
import app.api.ServiceHelpers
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
                p1 as Session
                (presenter.view as AccountFragment?)?.binding?.includedBinding?.progressBar?.visibility = View.GONE
                presenter.navigateToLogin()
                val callback = RenewalDialogFactory(presenter.context).shouldShowRenewalDialog()
                // When milesExpiryPending is set, the session is fetched again inside the
                // presenter's coroutine scope and passed on. Otherwise fetchTrips runs at once
                // with a null session.
                if (!presenter.milesExpiryPending) {
                    ServiceHelpers.fetchTrips(presenter, null, callback, 10)
                } else {
                    presenter.launch {
                        val session = presenter.fetchSession()
                        ServiceHelpers.fetchTrips(presenter, session, callback, 8)
                    }
                }
            }
            else -> {
                p1 as Throwable
                (presenter.view as AccountFragment?)?.binding?.includedBinding?.progressBar?.visibility = View.GONE
                presenter.navigateToLogin()
            }
        }
    }
}
