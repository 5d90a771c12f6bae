package com.weldaro.copaAirlines.presentationLayer.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.ServiceHub
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.await
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tapping a gate-change push opens the main screen, which opens the trip that the push names in trip details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PushTapTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun tappingAGateChangePushOpensItsTripDetails() {
        BackendServer.start(8089)
        com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase.instance = null
        val push = """{"timestamp":1790000000,"messageType":"GATECHANGENOTIFICATION","messageId":"MSG-ABC123-301",""" +
            """"flightNumber":"301","flightDate":"2031-05-10","subtitle":"Gate change","body":"Gate B14"}"""
        Robolectric.buildService(MessagingService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("en", push).putExtra("from", "sender")).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val dao = ServiceHub.getObriNoDatabase(app).tripDao()
        await { manager.allNotifications.isNotEmpty() &&
            runCatching { dao.observeTripByMessageId("MSG-ABC123-301").subscribeOn(Schedulers.io()).blockingGet() }.isSuccess }

        // The tap: the platform starts the notification's intent on behalf of the app that posted it.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        val controller = Robolectric.buildActivity(MainActivity::class.java, tap)
        shadowOf(controller.get()).setCallingPackage(app.packageName)
        val activity = controller.setup().get()
        var started: Intent? = null
        await {
            started = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == TripDetailsActivity::class.java.name } ?: started
            started != null
        }
        assertEquals("ABC123", started!!.getStringExtra("pnr"))
        assertEquals("ABC123-301", started!!.getStringExtra("flightKey"))
        assertEquals(true, started!!.getBooleanExtra("force_update", false))
    }
}
