// App-wide facts the screens read: the size class of this device's screen.
package com.weldaro.copaAirlines

import android.content.res.Configuration
import android.content.res.Resources

object BaseApp {
    // One of Configuration.SCREENLAYOUT_SIZE_SMALL, NORMAL, LARGE or XLARGE.
    @JvmStatic
    val screenType: Int
        get() = Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
}
