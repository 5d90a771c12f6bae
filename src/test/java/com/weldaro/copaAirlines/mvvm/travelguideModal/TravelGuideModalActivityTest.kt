/*
 * Starts the travel guide modal from an intent carrying booking code ABC123 and checks both of its
 * exits. Got it finishes with RESULT_OK, returns the code in the result intent and writes a
 * TripChecks row whose hasSeenTravelGuideModal is 1. Close finishes with RESULT_CANCELED and no
 * result intent. seen reads the database on its own thread, and the accept test keeps idling the
 * main looper until that row appears.
 */
package com.weldaro.copaAirlines.mvvm.travelguideModal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.ServiceHub
import com.weldaro.copaAirlines.domainLayer.models.entities.TripChecks
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The travel guide modal as its intent starts it ("pnr"): accepting hands the booking back and stores that it was seen. */
@RunWith(RobolectricTestRunner::class)
class TravelGuideModalActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun start(): TravelGuideModalActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TravelGuideModalActivity::class.java).putExtra("pnr", "ABC123")
        return Robolectric.buildActivity(TravelGuideModalActivity::class.java, intent).setup().get()
    }

    /**
     * Runs the query on a single-thread executor and blocks on get(), so the database is not read
     * on the main thread. use closes the cursor, and each row's first column, the pnr, goes into
     * the list.
     */
    private fun seen(activity: Activity): List<*> = Executors.newSingleThreadExecutor().submit(Callable {
        ServiceHub.getObriNoDatabase(activity).query("SELECT pnr FROM TripChecks WHERE hasSeenTravelGuideModal = 1", null)
            .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
    }).get()

    @Test
    fun acceptHandsTheBookingBackAndStoresItWasSeen() {
        val activity = start()
        compose.onNodeWithText("Got it").performClick()
        val end = System.currentTimeMillis() + 10_000
        // The row is written some time after the click, so the loop idles and queries again until
        // a row appears or 10 seconds pass. The asserts below then report either outcome.
        while (seen(activity).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ABC123", shadowOf(activity).resultIntent.getStringExtra("pnr"))
        // Exactly one row, for this booking, marks the modal as seen.
        assertEquals(listOf("ABC123"), seen(activity))
    }

    @Test
    fun closeLeavesWithoutAnAnswer() {
        val activity = start()
        compose.onNodeWithText("Close").performClick()
        // A single idle is enough here, because Close writes nothing that the test has to wait
        // for.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent)
    }
}
