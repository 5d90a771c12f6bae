// The view a PastTripsPresenter drives; PastTripsFragment is the one implementation, and the presenter casts it back.
package pasttrips

interface PastTripsListener {
    // A past-trips request has ended: the loading indicator is hidden, later when the server can't be reached.
    fun postLoadWithDelay()
}
