/*
 * Runs on every ON_START of the lifecycle it observes. If MembershipFormatter holds a current
 * fragment, the code casts it to MyTripsFragment, shows its progress and asks its presenter, when
 * there is one, to refresh trips with false. It then clears every notification the app has shown,
 * through the system NotificationManager.
 */
package app.activity

import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.data.ResourceHandler
import app.reflect.MembershipFormatter
import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment

class ForegroundObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // Refresh trips every time user enters the app
        val currentFragment = MembershipFormatter.currentFragment
        if (currentFragment != null) {
            val contentFragment = currentFragment as MyTripsFragment
            contentFragment.showProgress()
            contentFragment.presenter?.refreshTrips(false)
        }

        // Cancel notifications when user enters the app
        val notificationManager = ResourceHandler.applicationInstance
            .getSystemService("notification") as NotificationManager
        notificationManager.cancelAll()
    }
}
