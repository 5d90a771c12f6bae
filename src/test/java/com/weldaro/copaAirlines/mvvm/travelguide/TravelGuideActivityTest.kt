package com.weldaro.copaAirlines.mvvm.travelguide

import device.await
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import app.data.ServiceHub
import app.data.tasks.TripSaveTask
import app.service.TripOperation
import backend.BackendServer
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveAddTrip
import device.startWorkManager
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The travel guide as trip details opens it (TripPreparation: "pnr" and "surname"), for a booking the device holds. */
@RunWith(RobolectricTestRunner::class)
class TravelGuideActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
    }

    @Test
    fun showsTheGuideOfTheStoredTrip() {
        // The booking as add trip finds it on the backend and stores it (AppHelpers.addNewPnr's TripSaveTask).
        var found: ReceiveAddTrip? = null
        var answered = false
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { found = response as? ReceiveAddTrip; answered = true }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = true }
        }, "ABC123", "GARCIA")
        await { answered }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Executors.newSingleThreadExecutor().submit(Callable { TripSaveTask(ServiceHub.getObriNoDatabase(context), found!!.trip, 0).call() }).get()

        val intent = Intent(context, TravelGuideActivity::class.java).putExtra("pnr", "ABC123").putExtra("surname", "GARCIA")
        Robolectric.buildActivity(TravelGuideActivity::class.java, intent).setup()
        await { compose.onAllNodesWithText("Miami").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Miami").assertExists()
        compose.onNodeWithText("PTY 301").assertExists()
    }
}
