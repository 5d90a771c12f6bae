/*
 * Sets the activity's viewModelStore value to DismissManagement, then fetches a session and, when
 * it is non-null, hands it to SessionRequests with the presenter's amount, title and subtitle.
 */
package account.miles

import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity
import app.obrino.SessionRequests

internal class LoadSessionCoroutine(private val presenter: BuyMilesPresenter) {

    suspend fun invokeSuspend() {
        presenter.activity?.let {
            (it as ManagementActivity).viewModelStore.value = DismissManagement.instance
        }
        val sessionFetched = presenter.fetchSession()
        // A null session ends the call here, so no request is made.
        if (sessionFetched != null) {
            SessionRequests.fetchSession(
                presenter,
                sessionFetched,
                presenter.amount,
                "MANAGEMENT",
                presenter.title,
                presenter.subtitle
            )
        }
    }
}
