/*
 * Decides which screen follows the entry screen and starts it. EntryNavigationJob is a suspend
 * block that only runs navigateFromEntry on its view model. That function checks two stored
 * timestamps and then the session, and starts MainActivity, LandingPageActivity or
 * OnBoardingActivity from the view cast to EntryActivity. It then posts a delayed task while the
 * model is active and finishes the entry activity; nothing is started when the view is null.
 */
package app.entry

import android.content.Intent
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.prefs.PrefsStore
import app.tasks.TaskRunnable
import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity
import com.weldaro.copaAirlines.presentationLayer.landingPage.LandingPageActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.onBoarding.OnBoardingActivity
import com.mttnow.android.copa.production.R

/**
 * The coroutine block that EntryLauncher and the splash animation's end launch: the routing below.
 */
class EntryNavigationJob(private val viewModel: EntryViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.navigateFromEntry()
}

internal suspend fun EntryViewModel.navigateFromEntry() {
    val context = this.context
    val prefs = PrefsStore.getInstance(context)

    // Empty stored strings count as absent, so toLong only sees non-empty values.
    val skipSaveTime = prefs.getString("skip_save_last_update_time").takeIf { it.isNotEmpty() }

    // A stored time counts while it is less than 60 days (5.184E9 ms) old
    var updatedRecently = skipSaveTime?.let {
        // Example: a time saved 59 days ago plus 60 days is still ahead of now, so it counts; one
        // saved 61 days ago does not.
        it.toLong() + 5.184E9 > System.currentTimeMillis()
    } ?: false

    // The logout time is only read when the skip-save time does not count.
    if (!updatedRecently) {
        val logoutTime = PrefsStore.getInstance(context).getString("log_out_last_update_time").takeIf { it.isNotEmpty() }

        updatedRecently = logoutTime?.let {
            it.toLong() + 5.184E9 > System.currentTimeMillis()
        } ?: false
    }

    val entryActivity = view

    if (updatedRecently || EntryViewModel.hasValidSession(this)) {
        entryActivity?.let {
            val activity = it as EntryActivity
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    } else {
        val wasOnboarding = PrefsStore.getInstance(context).getBoolean("was_onboarding", false)
        entryActivity?.let {
            val activity = it as EntryActivity
            // Users who have seen onboarding go to the landing page with no transition; others see
            // onboarding with enter and exit animations.
            if (wasOnboarding) {
                activity.startActivity(Intent(activity, LandingPageActivity::class.java))
                activity.overridePendingTransition(0, 0)
            } else {
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                activity.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }

    if (isActive) {
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(20, this), 500)
    }

    // Close the entry screen
    entryActivity?.let { (it as EntryActivity).finish() }
}
