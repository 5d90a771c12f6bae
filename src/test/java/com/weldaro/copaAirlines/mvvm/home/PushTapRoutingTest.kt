package com.weldaro.copaAirlines.mvvm.home

import android.app.Activity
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
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.notification.MessagingService
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A push about a trip, tapped: the main screen opens at home, which opens the screen the message is about. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PushTapRoutingTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Delivers the push as the platform does and hands back the intent its notification opens, once the trip it names is stored. */
    private fun tapPush(type: String): Intent {
        val push = """{"timestamp":1790000000,"messageType":"$type","messageId":"MSG-ABC123-301",""" +
            """"flightNumber":"301","flightDate":"2031-05-10","subtitle":"Flight 301","body":"About your flight"}"""
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("en", push).putExtra("from", "sender")
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val dao = ServiceHub.getObriNoDatabase(app).tripDao()
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && (manager.allNotifications.isEmpty() ||
                runCatching { dao.observeTripByMessageId("MSG-ABC123-301").subscribeOn(Schedulers.io()).blockingGet() }.isFailure)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return shadowOf(manager.allNotifications.last().contentIntent).savedIntent
    }

    private fun startedUntil(activity: Activity, className: String): List<Intent> {
        val seen = mutableListOf<Intent>()
        for (i in 0 until 80) {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { seen += it }
            if (seen.any { it.component?.className == className }) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return seen
    }

    /** The system starts a notification's intent on behalf of the app that posted it; Navigation follows its deep link only then. */
    private fun open(tap: Intent): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, tap)
        shadowOf(controller.get()).setCallingPackage(app.packageName)
        return controller.setup().get()
    }

    @Test
    fun aTappedPushOpensTheScreenItsMessageIsAbout() {
        BackendServer.start(8089)
        val gateChange = open(tapPush("GATECHANGENOTIFICATION"))
        val details = startedUntil(gateChange, TripDetailsActivity::class.java.name).single { it.component?.className == TripDetailsActivity::class.java.name }
        assertEquals("ABC123", details.getStringExtra("pnr"))
        assertEquals("ABC123-301", details.getStringExtra("flightKey"))
        assertTrue(details.getBooleanExtra("force_update", false))

        val boarding = open(tapPush("BOARDINGTIME"))
        val pass = startedUntil(boarding, BoardingPassActivity::class.java.name).single { it.component?.className == BoardingPassActivity::class.java.name }
        assertEquals("301", pass.getStringExtra("flightNumber"))
    }

    @Test
    fun theHomeBellCountsTheUnreadPushesAndOpensTheirHistory() {
        BackendServer.start(8089)
        tapPush("GATECHANGENOTIFICATION")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching { compose.onNodeWithText("new notifications", substring = true).assertExists() }.isSuccess) break
            Thread.sleep(100)
        }
        compose.onNodeWithText("new notifications", substring = true).assertExists()
        // The bell is the header's only control, the first one on the home tab.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.notificationHistoryFragment, host.navController.currentDestination!!.id)
    }
}
