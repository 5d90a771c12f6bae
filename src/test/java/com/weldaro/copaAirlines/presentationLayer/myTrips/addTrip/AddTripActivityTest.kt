/*
 * Types a booking code and last name into AddTripActivity, taps search, and checks the outcome
 * against BackendServer on port 8089. The server and WorkManager are started before every test. A
 * found booking finishes with RESULT_OK, an isPastTrip extra and a stored trip. An unknown one
 * keeps the screen open with a banner. Any change made to a backend trip with editBackendTrip is
 * undone in finally through the function it returns.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip

import device.await
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.editBackendTrip
import backend.storedTrip
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add trip as my trips opens it: the booking code and last name typed, the button tapped, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddTripActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
    }

    private fun search(code: String, lastName: String): AddTripActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddTripActivity::class.java)
        val activity = Robolectric.buildActivity(AddTripActivity::class.java, intent).setup().get()
        activity.binding.pnr.setText(code)
        activity.binding.lastName.setText(lastName)
        // performClick returns true only when a click listener ran, so this checks that the button
        // is wired.
        assertTrue(activity.binding.searchButton.performClick())
        return activity
    }

    @Test
    fun foundBookingIsStoredAndHandedBack() {
        val activity = search("ABC123", "Garcia")
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The default is true, so the check passes only if the extra is present and set to false.
        assertFalse(shadowOf(activity).resultIntent.getBooleanExtra("isPastTrip", true))
        // The surname was typed as Garcia and is stored upper-cased as GARCIA.
        assertEquals("GARCIA", storedTrip(activity, "ABC123").surname)
    }

    /** A flown booking whose second origin-destination names a flight it no longer holds is still added, as a past trip. */
    @Test
    fun flownBookingWhoseRouteNamesAMissingFlightIsAddedAsAPastTrip() {
        // Appends a second origin-destination whose only key, PST456-209, names a flight the trip
        // does not hold.
        val putBack = editBackendTrip("PST456") { it.getAsJsonArray("ods").add(JsonParser.parseString("""{"flightsKeys": ["PST456-209"]}""")) }
        try {
            val activity = search("PST456", "Lopez")
            await { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isPastTrip", false))
        } finally {
            putBack()
        }
    }

    @Test
    fun unknownBookingShowsItsMessage() {
        val activity = search("NOPE42", "Nobody")
        await { activity.binding.banner.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.incorrect_pnr_or_eticket_or_last_name), activity.binding.bannerText.text.toString())
        assertFalse(activity.isFinishing)
        // The progress overlay is hidden again once the error banner shows.
        assertEquals(View.GONE, activity.binding.progressOverlay.visibility)
    }
}
