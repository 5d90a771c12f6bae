/*
 * Starts BackendServer and WorkManager before each test. search() builds
 * SearchReservationActivity, types the code and last name and taps search without waiting. Each
 * test then uses device.await to wait for its outcome. A found booking finishes the screen with
 * RESULT_OK, hands back the code and name, and must later be readable through storedTrip. An
 * unknown booking, or one whose check-in is not open, keeps the screen and shows a banner with the
 * matching message.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation

import device.await
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storedTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Finding a booking for check-in as home opens it: booking code and last name typed, search tapped, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchReservationActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
    }

    private fun search(code: String, lastName: String): SearchReservationActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchReservationActivity::class.java)
        val activity = Robolectric.buildActivity(SearchReservationActivity::class.java, intent).setup().get()
        activity.binding.pnr.setText(code)
        activity.binding.lastName.setText(lastName)
        activity.binding.searchButton.performClick()
        return activity
    }

    @Test
    fun foundBookingOpensCheckInAndIsStored() {
        // The name typed as "Torres" is expected back as "TORRES", both in the result and in the
        // stored trip.
        val activity = search("CHK777", "Torres")
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("CHK777", shadowOf(activity).resultIntent.getStringExtra("pnr"))
        assertEquals("TORRES", shadowOf(activity).resultIntent.getStringExtra("lastName"))
        // The booking is then added to the device's trips; Room refuses the main thread.
        var stored: Trip? = null
        // runCatching turns each failed read into another try until storedTrip succeeds, and the
        // trip it returned is kept for the check below.
        await { runCatching { stored = storedTrip(activity, "CHK777") }.isSuccess }
        assertEquals("TORRES", stored!!.surname)
    }

    @Test
    fun unknownBookingAndClosedCheckInShowTheirMessages() {
        val unknown = search("NOPE42", "Nobody")
        await { unknown.binding.banner.visibility == View.VISIBLE }
        assertEquals(unknown.getString(R.string.incorrect_pnr_eticket_or_connectmilesnumber), unknown.binding.bannerText.text.toString())
        assertFalse(unknown.isFinishing)
        // The progress overlay must be gone again after the failure.
        assertEquals(View.GONE, unknown.binding.progressOverlay.visibility)

        // A new instance: the test expects ABC123 with Garcia to be found but still outside its
        // check-in window.
        val notOpen = search("ABC123", "Garcia")
        await { notOpen.binding.banner.visibility == View.VISIBLE }
        assertEquals(notOpen.getString(R.string.checkin_window_not_opened), notOpen.binding.bannerText.text.toString())
    }
}
