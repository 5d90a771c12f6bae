// The app-shortcut redirect MainActivity posts: hands the shortcut's action to the home tab (the nav host child that takes shortcut actions).
package redirect

import androidx.navigation.fragment.NavHostFragment
import app.banner.BannerActionListener
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity

class ShortcutInitializerRunnable(private val activity: MainActivity, private val shortcutType: ShortcutType) : Runnable {
    override fun run() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment
        // Without a nav host or a child that takes shortcut actions the shortcut is dropped.
        val home = host?.childFragmentManager?.fragments?.firstOrNull { it is BannerActionListener } as? HomeFragmentNew ?: return
        when (shortcutType) {
            ShortcutType.CHECK_IN -> home.viewModel.trackCheckIn(true)
            ShortcutType.MY_TRIPS -> home.viewModel.openMyTrips(true)
            ShortcutType.FLIGHT_STATUS -> home.viewModel.loadFlightStatus(true)
            else -> {}
        }
    }
}
