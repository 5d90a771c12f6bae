package com.weldaro.copaAirlines.mvvm.travelguide

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import app.service.TripOperation
import backend.BackendServer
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
        // Robolectric does not run androidx.startup's provider; a stored trip refreshes the widget through WorkManager.
        if (!WorkManager.isInitialized()) {
            AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(WorkManagerInitializer::class.java)
        }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheGuideOfTheStoredTrip() {
        var answered: TripOperation? = null
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
        }, "ABC123", "GARCIA")
        await { answered != null }

        val intent = Intent(ApplicationProvider.getApplicationContext(), TravelGuideActivity::class.java)
            .putExtra("pnr", "ABC123").putExtra("surname", "GARCIA")
        val act = Robolectric.buildActivity(TravelGuideActivity::class.java, intent).setup().get()
        await { compose.onAllNodesWithText("Miami").fetchSemanticsNodes().isNotEmpty() }
        val frag = act.supportFragmentManager.fragments.first() as TravelGuideFragment
        System.err.println("DBG state=" + frag.viewModel.tripsState.value + " nav=" + frag.viewModel.navigationEvents.value)
        System.err.println("DBG tree=" + compose.onRoot().printToString(99))
        val trip = java.util.concurrent.Executors.newSingleThreadExecutor().submit(java.util.concurrent.Callable {
            app.data.ServiceHub.getObriNoDatabase(act).tripDao().observeTripWithDetailsByPnr("ABC123").blockingFirst() }).get()
        System.err.println("DBG trip=" + trip)
        try { System.err.println("DBG comb=" + app.travelguide.ObriNoCombiner(frag.viewModel).apply(emptyList<Any>(), trip, emptyList<Any>())) } catch (t: Throwable) { t.printStackTrace() }
        compose.onNodeWithText("Miami").assertExists()
        compose.onNodeWithText("PTY 301").assertExists()
    }
}
