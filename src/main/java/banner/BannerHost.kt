// The screen that takes the banner's events while it is in front: the trip screen (FlightsFragment) sets itself on
// resume and clears itself on pause.
package banner

import flightsevents.FlightsScreenListener

object BannerHost {
    @JvmStatic
    var listener: FlightsScreenListener? = null
}
