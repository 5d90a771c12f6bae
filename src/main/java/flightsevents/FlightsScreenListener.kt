// What other screens ask of the trip screen (FlightsFragment) while it is in front: reload its trip, forget the
// alerts the user closed.
package flightsevents

interface FlightsScreenListener {
    fun reloadTrip()

    fun clearClosedBanners(): Boolean
}

/** The trip screen in front, set on its resume. */
object FlightsScreenListenerHolder {
    @JvmStatic
    var listener: FlightsScreenListener? = null
}
