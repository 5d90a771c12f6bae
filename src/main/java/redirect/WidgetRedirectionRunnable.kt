// The home-screen widget redirect MainActivity posts: hands the widget's destination to the home tab, or opens home with it.
package redirect

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.banner.BannerListener
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity

class WidgetRedirectionRunnable(private val activity: MainActivity, private val destination: WidgetRedirectType) : Runnable {
    override fun run() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment ?: return
        val home = host.childFragmentManager.fragments.firstOrNull { it is BannerListener } as? HomeFragmentNew
        if (home != null) {
            home.openTripWidget(destination)
        } else {
            // No home tab among the children: open home with the destination in its arguments.
            val bundle = Bundle()
            bundle.putParcelable("WIDGET_DESTINATION_KEY", destination)
            host.navController.navigate(R.id.homeFragment, bundle, null)
        }
    }
}
