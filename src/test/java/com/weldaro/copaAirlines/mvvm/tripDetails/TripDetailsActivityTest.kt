package com.weldaro.copaAirlines.mvvm.tripDetails

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.api.ServiceHelpers
import app.booking.ResponseCallback
import app.obriNo.TripIntentFactory
import app.service.TripOperation
import backend.BackendServer
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Trip details as My trips opens it (TripIntentFactory.tripDetailsIntent) for a trip this device added. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun addTrip() {
        BackendServer.start(8089)
        if (!WorkManager.isInitialized()) {
            AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
        }
        var answered: TripOperation? = null
        ServiceHelpers.findReservation(null, object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
            override fun onError(throwable: Throwable?, tripOperation: TripOperation, flag: Boolean) { answered = tripOperation }
        }, "ABC123", "GARCIA")
        await { answered != null }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheStoredTrip() {
        val intent = TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, true, false, null, null, 240)
        Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup()
        await { shows("Miami") }
        compose.onNodeWithText("Miami", substring = true).assertExists()
        compose.onNodeWithText("301", substring = true).assertExists()
    }
}
