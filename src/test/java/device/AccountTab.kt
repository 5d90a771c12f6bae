package device

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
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
