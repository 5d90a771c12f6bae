/*
 * Tests the trip widget in two parts. The first test initialises WorkManager, sends an update
 * broadcast to TripWidget, and checks that one unique periodic job is enqueued. It then delivers a
 * push through MessagingService, polls the trip DAO until the push's trip is stored, and reads the
 * widget's state from the Glance data store. The second test writes a WidgetRedirectType.AddTrip
 * and a string to a Parcel and reads both back in order.
 */
package com.weldaro.copaAirlines.mvvm.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.datastore.core.DataStore
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.data.ServiceHub
import app.widget.TripWidgetData
import app.widget.WidgetSizeChooser
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.weldaro.copaAirlines.presentationLayer.notification.MessagingService
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trip widget: placing it schedules its hourly refresh, and its state is the next stored trip. */
@RunWith(RobolectricTestRunner::class)
class TripWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Suppress("UNCHECKED_CAST")
    // Glance reads the state on a worker thread: Room refuses the main one.
    private fun widgetState(): TripWidgetData = runBlocking(Dispatchers.IO) {
        (WidgetSizeChooser().stateDefinition.getDataStore(context, "trip") as DataStore<TripWidgetData>).data.first()
    }

    @Test
    fun placingTheWidgetSchedulesItsRefreshAndItShowsTheNextTrip() {
        // WorkManager must be initialised before the broadcast, because the widget's update
        // schedules work through it.
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(context, TripWidget::class.java)))
        // Running the main looper delivers the broadcast to the widget.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one job under that unique name.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UniquePeriodicWidgetWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // A push about trip ABC123 stores it, as the app does.
        BackendServer.start(8089)
        // messageId MSG-ABC123-301 is the key the DAO is polled with below.
        val push = """{"timestamp":1790000000,"messageType":"GATECHANGENOTIFICATION","messageId":"MSG-ABC123-301",""" +
            """"flightNumber":"301","flightDate":"2031-05-10","subtitle":"Gate change","body":"Gate B14"}"""
        // create() and then startCommand hand the messaging-event intent to the service, as the
        // system would.
        Robolectric.buildService(MessagingService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("en", push).putExtra("from", "sender")).create().startCommand(0, 1)
        val dao = ServiceHub.getObriNoDatabase(context).tripDao()
        val end = System.currentTimeMillis() + 20_000
        // blockingGet throws until a trip with this message id is stored. runCatching turns each
        // failure into another poll, for at most 20 seconds.
        while (System.currentTimeMillis() < end &&
            runCatching { dao.observeTripByMessageId("MSG-ABC123-301").subscribeOn(Schedulers.io()).blockingGet() }.isFailure) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The widget's state must hold a trip by now, so !! fails the test if none was found.
        val trip = widgetState().trip!!
        assertEquals("Miami", trip.destination)
        assertEquals("PTY - MIA", trip.description)
        // Tapping the widget should open trip details for ABC123 and GARCIA.
        assertEquals(WidgetRedirectType.TripDetail("ABC123", "GARCIA"), trip.redirectType)
    }

    @Test
    fun theAddTripTapReadsBackWhatItWroteSoTheValuesAfterItStayInPlace() {
        val parcel = Parcel.obtain()
        // Flags 0 writes the object with no special parcelable-write flags.
        parcel.writeParcelable(WidgetRedirectType.AddTrip, 0)
        parcel.writeString("ABC123")
        // The position is reset to the start so the reads begin at the parcelable.
        parcel.setDataPosition(0)
        assertEquals(WidgetRedirectType.AddTrip, parcel.readParcelable(WidgetRedirectType::class.java.classLoader, WidgetRedirectType::class.java))
        // The string reads back intact only if AddTrip's read consumed exactly what its write
        // produced.
        assertEquals("ABC123", parcel.readString())
    }
}
