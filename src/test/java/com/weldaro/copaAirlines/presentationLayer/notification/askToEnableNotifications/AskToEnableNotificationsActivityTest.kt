/*
 * Starts MainActivity in Robolectric and watches whether home starts the
 * ask-to-enable-notifications screen. Home decides this from two stored preferences: a count of
 * earlier asks and the time of the last ask. The first test lets a fresh install be asked, then
 * disables notifications and checks that the enable button opens the system's per-app notification
 * settings and closes the popup. The second seeds one earlier ask and moves the last-ask time
 * across the sixty-day mark.
 */
package com.weldaro.copaAirlines.presentationLayer.notification.askToEnableNotifications

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home asks to enable notifications on the first visit and again once its counters allow; with them off, "enable" opens the app's notification settings. */
@RunWith(RobolectricTestRunner::class)
class AskToEnableNotificationsActivityTest {

    @Test
    fun homeAsksOnceAndEnableOpensTheSettings() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Idling the main looper runs the posted work through which home decides whether to ask.
        shadowOf(Looper.getMainLooper()).idle()
        // first{} throws, and so fails the test, if no started intent targets the popup; the
        // intent found is reused to launch the popup itself.
        val asked = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == AskToEnableNotificationsActivity::class.java.name }

        // Notifications are turned off before the popup starts, so that enable has to send the
        // user to the settings screen.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val popup = Robolectric.buildActivity(AskToEnableNotificationsActivity::class.java, asked).setup().get()
        popup.binding.enableButton.performClick()
        val settings = shadowOf(popup).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(app.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertEquals(true, popup.isFinishing)
    }

    @Test
    fun homeAsksASecondTimeOnlyOnceSixtyDaysHavePassed() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        fun asked(): Boolean {
            // Each call starts a new MainActivity and reports whether any intent it started
            // targets the popup; any() stops draining the queue at the first match.
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return generateSequence { shadowOf(main).nextStartedActivity }
                .any { it.component?.className == AskToEnableNotificationsActivity::class.java.name }
        }
        val prefs = PrefsStore(app)
        // Both the count and the time are stored as strings, and the time is in milliseconds.
        prefs.storeString("aks_enable_notification_count", "1")
        // 59 days back, at 86,400,000 ms a day, is still inside the sixty-day window, so home is
        // expected not to ask.
        prefs.storeString("aks_enable_notification_last_time", (System.currentTimeMillis() - 59L * 86_400_000).toString())
        assertEquals(false, asked())
        // 61 days back is past the window, so home asks, and the ask raises the stored count from
        // 1 to 2.
        prefs.storeString("aks_enable_notification_last_time", (System.currentTimeMillis() - 61L * 86_400_000).toString())
        assertEquals(true, asked())
        assertEquals("2", prefs.getString("aks_enable_notification_count"))
    }
}
