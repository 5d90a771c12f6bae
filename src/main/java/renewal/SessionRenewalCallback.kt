// Runs once the logout that follows a failed session renewal completes: the past trips are fetched again.
package renewal

import app.pasttrips.PastTripsPresenter

class SessionRenewalCallback(val variant: Int, val presenter: PastTripsPresenter) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        presenter.refresh()
    }
}
