// The landing page's answers to a log in: kind 0 on a session (opens the main screen), kind 1 on a failure.
package app.landing

import android.content.Intent
import android.view.View
import com.weldaro.copaAirlines.presentationLayer.landingPage.LandingPageActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity

class LandingPageNetworkListener(private val activity: LandingPageActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.runOnUiThread {
            activity.binding.loadingIndicator?.progressBar?.visibility = View.GONE
            if (kind == 0 && !activity.isFinishing) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // As with skip, back from the main screen does not return to the landing page.
                activity.finish()
            }
        }
    }
}
