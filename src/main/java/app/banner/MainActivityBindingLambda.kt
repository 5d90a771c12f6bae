/*
 * Works as a deferred factory for MainActivity, chosen by mode: 0 inflates activity_main and wraps
 * its children in a BottomNavBinding, 1 moves the nav host to the account screen, and any other
 * value builds a MainPresenter over the activity. Each call builds its result again, and nothing
 * is cached here.
 */
package app.banner

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.Lambda
import common.PageLoaderBinding
import viewBinding.ViewHelpers
import app.ui7.BottomNavBinding

/**
 * The Lambda arity 0 matches the no-argument invoke. mode is fixed at construction and picks the
 * branch on every call.
 */
class MainActivityBindingLambda(
    val activity: MainActivity,
    val mode: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val view = activity.layoutInflater.inflate(R.layout.activity_main, null, false)
                // ID of the required view checked last, reported if it is missing
                var missingId = R.id.auxMessage
                // Each lookup stores its ID in missingId first, so a null result leaves exactly
                // that view's ID. For example, if banner is absent, missingId is R.id.banner when
                // return@run leaves the block, and the exception below names banner.
                run {
                    val auxMessage = ViewHelpers.findChildViewById<View>(view, R.id.auxMessage) as TextView? ?: return@run
                    missingId = R.id.banner
                    val banner = ViewHelpers.findChildViewById<View>(view, R.id.banner) as ConstraintLayout? ?: return@run
                    missingId = R.id.bottomNavigation
                    val bottomNav = ViewHelpers.findChildViewById<View>(view, R.id.bottomNavigation) as BottomNavigationView? ?: return@run
                    missingId = R.id.close
                    val close = ViewHelpers.findChildViewById<View>(view, R.id.close) as View? ?: return@run
                    missingId = R.id.container
                    // container and view must exist, but neither is handed to the binding.
                    if ((ViewHelpers.findChildViewById<View>(view, R.id.container) as ConstraintLayout?) == null) return@run
                    missingId = R.id.message
                    val message = ViewHelpers.findChildViewById<View>(view, R.id.message) as TextView? ?: return@run
                    missingId = R.id.pageLoader
                    val loader = ViewHelpers.findChildViewById<View>(view, R.id.pageLoader) as View? ?: return@run
                    val pageLoader = PageLoaderBinding.bind(loader)
                    // The root cast comes after the pageLoader check. A root that is not a
                    // LinearLayout therefore fails with ClassCastException instead of the
                    // missing-view message.
                    val root = view as LinearLayout
                    missingId = R.id.titleMessage
                    val titleMessage = ViewHelpers.findChildViewById<View>(view, R.id.titleMessage) as TextView? ?: return@run
                    missingId = R.id.view
                    if ((ViewHelpers.findChildViewById<View>(view, R.id.view) as View?) == null) return@run
                    // root fills both the first and the eighth constructor slots.
                    return BottomNavBinding(root, auxMessage, banner, bottomNav, close, message, pageLoader, root, titleMessage)
                }
                // This line is reached only when some lookup returned null, because a complete set
                // returns from inside run.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> {
                val fm = activity.supportFragmentManager
                // With no NavHostFragment under that ID, the navigate call is skipped, yet the
                // pending flag below is still set to false.
                val navHost = fm.findFragmentById(R.id.navHostFragment) as NavHostFragment?
                val controller = navHost?.navController
                controller?.navigate(R.id.accountFragment, null, null)
                ClubReservationDao.pendingAccountNavigation.setValue(false)
                return Unit
            }
            else -> {
                // The activity fills both the view-host and the context parameters.
                return MainPresenter(
                    activity,
                    activity,
                    activity.repoLoyalty,
                    activity.qualtricsManager,
                )
            }
        }
    }
}
