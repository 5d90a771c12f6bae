/*
 * Handles the three ways the upgrade modal is left, chosen by actionType: 0 for outside close, 1
 * for select seat and any other value for the close button. Each path records a PUA_Upgrade_Modal
 * event with the matching Option when the presenter has an activity, then reports false to
 * callback. Only type 1 also returns the flight number and date to the calling activity and
 * finishes it.
 */
package app.upgrade2

import android.app.Activity
import android.content.Intent
import analytics.AppUtils
import animation2.ResultCallback
import upgrade.UpgradeModalContract
import upgrade.UpgradeModalPresenter

class UpgradeAction(
   @JvmField val host: UpgradeModalContract,
   @JvmField val callback: ResultCallback,
   @JvmField val actionType: Int,
) : () -> Unit {

   override fun invoke() {
      when (actionType) {
         0 -> {
            // host must be an UpgradeModalPresenter, or this cast throws. A null activity only
            // skips the tracking; onResult still runs.
            val activity = (host as UpgradeModalPresenter).getActivity()
            if (activity != null) {
               AppUtils.trackEvent(activity, "PUA_Upgrade_Modal", mapOf("Option" to "Outside Close"))
            }
            callback.onResult(false)
         }
         1 -> {
            val presenter = host as UpgradeModalPresenter
            val activity = presenter.getActivity()
            if (activity != null) {
               AppUtils.trackEvent(activity, "PUA_Upgrade_Modal", mapOf("Option" to "Select Seat"))
            }
            val intent = Intent()
            intent.putExtra("flightNumber", presenter.flightNumber)
            intent.putExtra("flightDate", presenter.flightDate)
            // getActivity is called again before each use, and each result is null-checked
            // separately.
            val resultActivity = presenter.getActivity()
            if (resultActivity != null) {
               // The result is set before the finish, so the caller
               // receives flightNumber and flightDate.
               resultActivity.setResult(Activity.RESULT_OK, intent)
            }
            val finishingActivity = presenter.getActivity()
            if (finishingActivity != null) {
               finishingActivity.finishAfterTransition()
            }
            callback.onResult(false)
         }
         else -> {
            val activity = (host as UpgradeModalPresenter).getActivity()
            if (activity != null) {
               AppUtils.trackEvent(activity, "PUA_Upgrade_Modal", mapOf("Option" to "Close Button"))
            }
            callback.onResult(false)
         }
      }
   }
}
