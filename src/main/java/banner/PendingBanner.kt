// A banner waiting to be shown and whether it has been: the trip screen (FlightsFragment) shows one still waiting
// when its view goes, then clears the listener.
package banner

object PendingBanner {
    @JvmStatic
    var listener: Any? = null
    @JvmStatic
    var banner: Any? = null
    @JvmStatic
    var isShown: Boolean = false
}
