package com.weldaro.copaAirlines.presentationLayer.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The main screen as the entry routing opens it: the bottom navigation on home, and the four app shortcuts. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeWithItsShortcuts() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertNotNull(activity.findViewById(R.id.navHostFragment))
        assertEquals(R.id.homeFragment, activity.binding.bottomNavigation.selectedItemId)
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(ShortcutType.values().map { it.name }.toSet(), shortcuts.map { it.id }.toSet())
    }

    /** The main screen opened by [intent], and the first screen it has started for a result named [screen]. */
    private fun openedFor(intent: Intent, screen: Class<*>): Pair<MainActivity, ShadowActivity.IntentForResult> {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Home reads the stored trips on io threads before it acts on the shortcut or widget.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val started = shadowOf(main).nextStartedActivityForResult
            if (started?.intent?.component?.className == screen.name) return main to started
            Thread.sleep(50)
        }
        throw AssertionError("${screen.simpleName} not started")
    }

    private fun destination(main: MainActivity): Int =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun theResultsOfTheScreensHomeOpensGoOnToTheirDestinations() {
        BackendServer.start(8089)
        // No stored trip (an earlier test's trips stay in the database the app keeps open).
        ObriNoDatabase.instance = null
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The widget's add trip (request 1006): a trip that has flown goes on to past trips.
        val (afterAdd, addTrip) = openedFor(Intent(context, MainActivity::class.java)
            .putExtra("WIDGET_DESTINATION_KEY", WidgetRedirectType.AddTrip), AddTripActivity::class.java)
        assertEquals(1006, addTrip.requestCode)
        shadowOf(afterAdd).receiveResult(addTrip.intent, Activity.RESULT_OK, Intent().putExtra("isPastTrip", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pastTripsFragment, destination(afterAdd))

        // The check-in shortcut with no trip to check in asks for a booking (request 1004): the booking found opens its
        // check-in, and the search's contact link opens contact us.
        val checkIn = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
            .getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single { it.id == ShortcutType.CHECK_IN.name }.intent!!
        val (found, search) = openedFor(Intent(checkIn), SearchReservationActivity::class.java)
        assertEquals(1004, search.requestCode)
        shadowOf(found).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("pnr", "ABC123").putExtra("lastName", "GARCIA"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.checkInFragment, destination(found))
        val (contact, search2) = openedFor(Intent(checkIn), SearchReservationActivity::class.java)
        shadowOf(contact).receiveResult(search2.intent, Activity.RESULT_OK, Intent().putExtra("go_to_contact_us", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.contactUsFragment, destination(contact))
    }
}
