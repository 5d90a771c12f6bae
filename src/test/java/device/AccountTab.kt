package device

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen as the launcher starts it, on its account tab (chosen in the bottom navigation). */
fun openAccountTab(): MainActivity {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
    activity.binding.bottomNavigation.selectedItemId = R.id.accountFragment
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The signed-in member's account tab, once the member's profile (from the backend stand-in) is shown. */
fun openSignedInAccountTab(context: Context): MainActivity {
    BackendServer.start(8089)
    PrefsStore.getInstance(context).storeString("profile_extended", "")
    signInMember(context)
    val activity = openAccountTab()
    val card = (accountHost(activity).childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!
    await { card.amountText!!.text.toString() == "Ana" && card.includedBinding!!.progressBar!!.visibility != View.VISIBLE }
    return activity
}

/** The main screen's navigation host. */
fun accountHost(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
