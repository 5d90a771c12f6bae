/*
 * Seeds the notifications table directly, then opens the notification history by setting a
 * navigation event on home's view model. It polls until the list and the database settle. The
 * first test checks that a row over sixty days old is removed, the other is marked read and
 * labelled Recent, and a tap brings back home with the push's message id and type as arguments.
 * The second stores a flown trip with a boarding message for it, and checks that a tap shows the
 * unavailable message in a dialog and stays on the history.
 */
package com.weldaro.copaAirlines.presentationLayer.notification.notificationHistory

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.events2.ConsumableEvent
import app.media.ModeHolder
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import io.reactivex.schedulers.Schedulers
import navigation.Seats
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The bell on home opens the history: the notification over 60 days old is dropped, the other is listed and marked read; a tap opens home at its trip, or says the trip no longer has it. */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryFragmentTest {

    @Before
    fun newInstall() {
        // The app's notifications database is held statically; each test's app gets its own, as a new install does.
        com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase.instance = null
    }

    @Test
    fun listsRecentNotificationsMarksThemReadAndATapOpensTheirTrip() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val dao = ModeHolder.getNotificationsDatabase(app).notificationsDao()
        // Timestamps are in seconds: the first row is one hour old, and the second is 61 days old,
        // one day past the sixty-day cut-off.
        val now = System.currentTimeMillis() / 1000
        // The inserts run on their own thread and are joined, so both rows exist before the
        // activity starts and the database work stays off the main thread.
        val stores = Thread {
            dao.insert(Notification(now - 3600, "{}", "GATECHANGENOTIFICATION", "MSG-1", "301", "2031-05-10", "Gate change", "Your flight now leaves from gate B14", null))
            dao.insert(Notification(now - 61L * 24 * 3600, "{}", "GATECHANGENOTIFICATION", "MSG-0", "300", "2031-03-01", "Old change", "Long ago", null))
        }
        stores.start()
        stores.join()

        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HomeFragmentNew).viewModel.navigationEvents.value = ConsumableEvent(Seats.INSTANCE)

        var stored = emptyArray<Notification>()
        var fragment: NotificationHistoryFragment? = null
        val end = System.currentTimeMillis() + 20_000
        // The loop waits up to 20 seconds for three things together: exactly one stored row, that
        // row marked read, and exactly one child in the list.
        while (System.currentTimeMillis() < end && (stored.size != 1 || !stored.single().wasRead || fragment?.binding?.itemList?.childCount != 1)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            fragment = host.childFragmentManager.primaryNavigationFragment as? NotificationHistoryFragment
            // No frames are drawn in the test, so the list is measured and laid out by hand on
            // each pass, which gives its rows a chance to exist as children.
            fragment?.binding?.itemList?.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
            // Rows are re-read on the io scheduler each pass, so removing the old row and marking
            // the read flag are seen as soon as they are written.
            stored = dao.notifications.subscribeOn(Schedulers.io()).blockingGet()
        }

        assertEquals(listOf("MSG-1"), stored.map { it.messageId })
        assertEquals(true, stored.single().wasRead)
        val card = fragment!!.binding!!.itemList.getChildAt(0)
        assertEquals("Gate change", card.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        // The hour-old notification is expected under the Recent label.
        assertEquals("Recent", card.findViewById<TextView>(R.id.earlyOrRecent)!!.text.toString())

        // A tap on a trip message opens home with the push's fields, where the trip it names is looked up.
        card.findViewById<android.view.View>(R.id.card)!!.performClick()
        // The navigation caused by the tap runs on the main looper, so it is idled before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = host.childFragmentManager.primaryNavigationFragment as HomeFragmentNew
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        assertEquals("MSG-1", shown.requireArguments().getString("messageId"))
        assertEquals("GATECHANGENOTIFICATION", shown.requireArguments().getString("messageType"))
    }

    @Test
    fun aTapOnABoardingMessageOfAFlownFlightSaysItIsUnavailable() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The stored trip carries the same message id as the boarding message below, so the tap
        // can find its trip.
        storeBackendTrip(app, "PST456") { it.addProperty("messageId", "MSG-PST456-208") }
        val stores = Thread {
            // Stored a minute ago, so the row stays within the sixty-day cut and is listed.
            ModeHolder.getNotificationsDatabase(app).notificationsDao().insert(Notification(System.currentTimeMillis() / 1000 - 60,
                "{}", "BOARDINGTIME", "MSG-PST456-208", "208", "2021-03-14", "Boarding", "Your flight is boarding", null))
        }
        stores.start()
        stores.join()

        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HomeFragmentNew).viewModel.navigationEvents.value = ConsumableEvent(Seats.INSTANCE)
        var fragment: NotificationHistoryFragment? = null
        val end = System.currentTimeMillis() + 20_000
        // Only the list is awaited here; this test does not check the read flag.
        while (System.currentTimeMillis() < end && fragment?.binding?.itemList?.childCount != 1) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            fragment = host.childFragmentManager.primaryNavigationFragment as? NotificationHistoryFragment
            fragment?.binding?.itemList?.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        }

        fragment!!.binding!!.itemList.getChildAt(0).findViewById<android.view.View>(R.id.card)!!.performClick()
        // The main screen may have shown its Play services dialog before.
        fun shownMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        val unavailable = app.getString(R.string.notification_unavailable_description)
        val until = System.currentTimeMillis() + 20_000
        // The loop compares the dialog's text, not just its presence, so only the unavailable
        // message ends it.
        while (System.currentTimeMillis() < until && shownMessage() != unavailable) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(unavailable, shownMessage())
        // The tap is expected not to navigate: the history stays the current destination.
        assertEquals(R.id.notificationHistoryFragment, host.navController.currentDestination?.id)
    }
}
