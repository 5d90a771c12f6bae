package com.weldaro.copaAirlines.presentationLayer.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.media.ModeHolder
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push delivered the way the platform does is stored in the notifications database and posted as a notification. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        // The app's notifications database is held statically; each test's app gets its own, as a new install does.
        com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase.instance = null
    }

    @Test
    fun deliveredPushIsStoredAndPosted() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val push = """{"timestamp":1790000000,"messageType":"GATECHANGENOTIFICATION","messageId":"MSG-ABC123-301",""" +
            """"flightNumber":"301","flightDate":"2031-05-10","subtitle":"Gate change","body":"Your flight now leaves from gate B14"}"""
        // The push's JSON travels under the "en" extra and "from" names the sender; create()
        // followed by startCommand hands the intent to the service the way a real delivery would.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("en", push).putExtra("from", "sender")
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val dao = ModeHolder.getNotificationsDatabase(app).notificationsDao()
        var stored = emptyArray<Notification>()
        val end = System.currentTimeMillis() + 20_000
        // Storing and posting may complete at different times, so the loop runs until both are
        // seen or 20 seconds pass. The asserts below then report whichever one did not happen.
        while (System.currentTimeMillis() < end && (stored.isEmpty() || manager.allNotifications.isEmpty())) {
            // Idling the main looper lets any work posted to it run before the next read.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            // The query runs on the io scheduler and is blocked on, so the database read happens
            // off the main looper.
            stored = dao.notifications.subscribeOn(Schedulers.io()).blockingGet()
        }

        assertEquals(listOf("MSG-ABC123-301"), stored.map { it.messageId })
        // single() also fails if the push left more than one row.
        assertEquals(1790000000L, stored.single().timestamp)
        val posted = manager.allNotifications.single()
        assertEquals("Gate change", posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        assertEquals("Your flight now leaves from gate B14", posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
    }
}
