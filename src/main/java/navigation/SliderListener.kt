// Holder of the screen that is the current slider target (MyTripsFragment sets itself while resumed).
package navigation

import screen.ScreenHost

object SliderListener {
    @JvmField
    var listener: ScreenHost? = null
}
