package app.reflect

import androidx.fragment.app.Fragment

/** Holds the fragment on screen that a return to the foreground refreshes (ForegroundObserver). */
object MembershipFormatter {
    @JvmField
    var currentFragment: Fragment? = null
}
