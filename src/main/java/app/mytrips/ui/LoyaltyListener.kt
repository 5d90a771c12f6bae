// Runs once the logout that follows a failed session renewal completes: the trips are fetched again.
package app.mytrips.ui

class LoyaltyListener(val variant: Int, val presenter: TripsPresenter) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        presenter.refreshTrips(false)
    }
}
