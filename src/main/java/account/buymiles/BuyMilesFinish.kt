// Ends the buy-miles screen with RESULT_OK and "refresh", so the account screen reloads the profile (BuyMilesContract).
package account.buymiles

import android.app.Activity
import android.content.Intent
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity

internal fun finishBuyMilesWithResult(presenter: BuyMilesView) {
    val activity = (presenter as BuyMilesPresenter).view as BuyMilesActivity? ?: return
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("refresh", true))
    activity.finishAfterTransition()
}
