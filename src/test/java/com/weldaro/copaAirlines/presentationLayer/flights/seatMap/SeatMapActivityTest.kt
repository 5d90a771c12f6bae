/*
 * Checks the seat map modal's two exits. The check-in button must finish the activity with
 * RESULT_OK and hand pnr XYZ789 back in the result intent. The close control must finish it with
 * RESULT_CANCELED. Both tests build the activity from an intent carrying pnr XYZ789 and lastName
 * SMITH, without starting BackendServer.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.seatMap

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The seat map modal trip details opens while check-in is open: check in hands the booking back, close does not. */
@RunWith(RobolectricTestRunner::class)
class SeatMapActivityTest {

    private fun open() = Robolectric.buildActivity(
        SeatMapActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SeatMapActivity::class.java).putExtra("pnr", "XYZ789").putExtra("lastName", "SMITH")
    ).setup().get()

    @Test
    fun checkInHandsTheBookingBack() {
        val activity = open()
        activity.findViewById<Button>(R.id.cta)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent must carry the same pnr the activity was opened with.
        assertEquals("XYZ789", shadowOf(activity).resultIntent.getStringExtra("pnr"))
    }

    @Test
    fun closeLeavesWithoutResult() {
        val activity = open()
        activity.findViewById<android.view.View>(R.id.cancel)!!.performClick()
        assertTrue(activity.isFinishing)
        // An activity that never sets a result finishes with RESULT_CANCELED, so this check also
        // fails if close sets any other result code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
