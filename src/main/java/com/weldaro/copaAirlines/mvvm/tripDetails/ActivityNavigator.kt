// Starts another screen of the app with the intent its caller fills in, sliding in over the current one.
package com.weldaro.copaAirlines.mvvm.tripDetails

import android.app.Activity
import android.content.Intent

object ActivityNavigator {
    fun navigateWithTransition(
        activity: Activity,
        destinationClass: Class<*>,
        configureIntent: (Intent) -> Unit = {},
    ) {
        val intent = Intent(activity, destinationClass)
        configureIntent(intent)
        activity.startActivity(intent)
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
    }
}
