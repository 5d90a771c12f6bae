// Closes the management screen. It always reports "refresh"; ManagementContract keeps the refresh
// only when the screen stayed open long enough for a change to have been made.
package account.miles

import android.app.Activity
import android.content.Intent
import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity

object MathUtils {
    @JvmStatic
    fun closeCta(presenter: ManagementCallback) {
        val activity = (presenter as BuyMilesPresenter).activity as ManagementActivity? ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("refresh", true))
        activity.finishAfterTransition()
    }
}
