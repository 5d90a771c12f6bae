package app.listeners

import android.content.Intent
import android.view.View
import analytics.AppUtils
import androidx.navigation.fragment.NavHostFragment
import app.paylater3.UiHelpers
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity
import com.mttnow.android.copa.production.R

// Shared click listener; `branch` selects which of the three click actions runs.
class ClickHandler(
        val first: Any?,
        val second: Any?,
        val third: Any?,
        val fourth: Any?,
        val branch: Int,
) : View.OnClickListener {
    /**
     * Any `branch` other than 1 takes the second path, which reads the constructor arguments in a
     * different order; each cast throws if an argument has the wrong type, and the activity casts
     * also reject null.
     */
    override fun onClick(v: View?) {
        // Here `first` is the callback, `second` the MainActivity, `third` the intent and `fourth`
        // the request code.
        if (this.branch == 1) {
            val callback = first as (() -> Unit)?
            val activity = second as MainActivity
            val activityIntent = third as Intent?
            val activityRequestCode = fourth as Int?
            if (callback != null) {
                // A callback, when given, replaces all other handling.
                callback()
            } else {
                // The tag matches the session's expiration time in milliseconds as text; with no
                // session or date the right side becomes the string "null". A null view throws
                // here.
                if (v!!.tag != null && v.tag == UiHelpers.seatMapSession?.expirationDate?.time.toString()) {
                    // The pending-payment title gives the twenty-minute label; any other title
                    // text gives the five-minute one.
                    val triggerAction = if (activity.binding.bannerTitle.text == activity.getString(R.string.banner_title_pending_payment))
                        "Twenty Minutes Banner" else "Five Minutes Banner"
                    val shoppingCartIntent = Intent(activity, ShoppingCartSummaryActivity::class.java)
                    shoppingCartIntent.putExtra("triggerAction", triggerAction)
                    activity.startActivityForResult(shoppingCartIntent, 1019)
                } else {
                    if (activityIntent != null) {
                        // With a request code the result returns to the activity; without one the
                        // intent is just started.
                        if (activityRequestCode != null) {
                            activity.startActivityForResult(activityIntent, activityRequestCode)
                        } else {
                            activity.startActivity(activityIntent)
                        }
                    } else if (v.tag != null) {
                        // The URL comes from the banner button's tag, not the clicked view's, and
                        // the cast throws if that tag is not a String.
                        val webUrl = activity.binding.bannerCta.tag as String
                        AppUtils.openUrlInBrowser(activity, webUrl, false)
                    } else {
                        // Navigation happens only from the home destination; a missing host
                        // fragment leaves the click without effect.
                        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment
                        val navController = navHostFragment?.navController
                        val curFragment = navController?.currentDestination
                        if (curFragment != null && (curFragment.id == R.id.homeFragment)) {
                            navController?.navigate(R.id.action_homeFragment_to_contactUsFragment)
                        }
                    }
                }
            }
        } else {
            // This path reads the callback, intent, request code and ZalraDorActivity in that
            // order.
            val callback = first as (() -> Unit)?
            val activityIntent = second as Intent?
            val activityRequestCode = third as Int?
            val activity = fourth as ZalraDorActivity
            // With neither a callback nor an intent the click does nothing.
            if (callback != null) {
                callback()
            } else if (activityIntent != null) {
                if (activityRequestCode != null) {
                    activity.startActivityForResult(activityIntent, activityRequestCode)
                } else {
                    activity.startActivity(activityIntent)
                }
            }
        }
    }
}
