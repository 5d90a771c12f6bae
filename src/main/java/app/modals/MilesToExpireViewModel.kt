// View model of the miles-to-expire modal: the expiry date and loyalty level it shows, and its actions, each tracked as an option of the modal.
package app.modals

import analytics.AppUtils
import analytics2.AnalyticsTracker
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import account.buymiles.BuyMilesContract
import app.prefs.PrefsStore
import app.util4.JsonHelper
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended

class MilesToExpireViewModel(
    val expirationDate: String,
    val loyaltyLevel: String,
    val analyticsRecorder: AnalyticsTracker,
) : ViewModel() {

    /** Closing the modal: tracked as "Close", then onDone gets that option. */
    fun navigateBack(onDone: (String) -> Unit) {
        analyticsRecorder.trackExpireMilesModal(loyaltyLevel, "Close")
        onDone("Close")
    }

    /**
     * The miles action: tracked as "Miles", then open gets the intent of the buy-miles screen, with the stored
     * profile's balance and name as the account tab's BuyMilesContract gives them.
     */
    fun navigateToMiles(open: (Intent) -> Unit) {
        analyticsRecorder.trackExpireMilesModal(loyaltyLevel, "Miles")
        val profile = JsonHelper.fromJson(ProfileExtended::class.java, PrefsStore.getInstance(analyticsRecorder.context).getString("profile_extended")) as ProfileExtended
        open(BuyMilesContract().createIntent(analyticsRecorder.context, profile).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A link in the modal's text: tracked as "Link" and opened in the browser. */
    fun openWeb(url: String) {
        analyticsRecorder.trackExpireMilesModal(loyaltyLevel, "Link")
        AppUtils.openUrlInBrowser(analyticsRecorder.context, url, false)
    }
}

class MilesToExpireViewModelFactory(
    private val expirationDate: String,
    private val loyaltyLevel: String,
    private val analyticsRecorder: AnalyticsTracker,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MilesToExpireViewModel(expirationDate, loyaltyLevel, analyticsRecorder) as T
}
