/*
 * Feeds a push through the app's messaging service and then checks the home tab's bell.
 * deliverPush builds the service with Robolectric and starts it with a messaging-event intent. It
 * then polls until a notification is posted and the trip named by the push's message id can be
 * read from the trip DAO. Only after that is the main activity started, so the unread push already
 * exists when home draws its bell. The test waits for the "new notifications" text, taps the first
 * clickable node and expects navigation to the notification history destination.
 */
package com.weldaro.copaAirlines.mvvm.home

import device.startMainActivity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import app.data.ServiceHub
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.notification.MessagingService
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home tab's bell: it counts the pushes not read yet and opens their history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeBellTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Delivers a push as the platform does and waits until it is posted and the trip it names is stored. */
    private fun deliverPush(type: String): Intent {
        // The payload is a JSON string put under the "en" extra below. Only the message type
        // varies between calls, and its message id is the one the trip lookup below waits for.
        val push = """{"timestamp":1790000000,"messageType":"$type","messageId":"MSG-ABC123-301",""" +
            """"flightNumber":"301","flightDate":"2031-05-10","subtitle":"Flight 301","body":"About your flight"}"""
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("en", push).putExtra("from", "sender")
        // create() must run before startCommand, which hands the intent to the service with flags
        // 0 and start id 1.
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val dao = ServiceHub.getObriNoDatabase(app).tripDao()
        // Polling gives up after 20 seconds. If no notification was posted by then, last() on the
        // empty list below throws NoSuchElementException.
        val end = System.currentTimeMillis() + 20_000
        // blockingGet fails while no stored trip has the message id, and runCatching turns that
        // failure into another round. The query is subscribed on Schedulers.io, off the main
        // thread.
        while (System.currentTimeMillis() < end && (manager.allNotifications.isEmpty() ||
                runCatching { dao.observeTripByMessageId("MSG-ABC123-301").subscribeOn(Schedulers.io()).blockingGet() }.isFailure)) {
            // Each round drains the main looper so work posted by the service can run, then sleeps
            // 20 ms.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The saved intent of the newest notification's PendingIntent is what a tap on that
        // notification would start.
        return shadowOf(manager.allNotifications.last().contentIntent).savedIntent
    }

    @Test
    fun theHomeBellCountsTheUnreadPushesAndOpensTheirHistory() {
        BackendServer.start(8089)
        deliverPush("GATECHANGENOTIFICATION")
        val activity = startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Up to 50 rounds of 100 ms of looper time plus a 100 ms sleep, about 10 seconds, wait for
        // the bell's count text. The assertion after the loop fails if the text never showed.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching { compose.onNodeWithText("new notifications", substring = true).assertExists() }.isSuccess) break
            Thread.sleep(100)
        }
        compose.onNodeWithText("new notifications", substring = true).assertExists()
        // The bell is the header's only control, the first one on the home tab.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap must move the nav host to the notification history destination, not start
        // another activity.
        assertEquals(R.id.notificationHistoryFragment, host.navController.currentDestination!!.id)
    }
}
