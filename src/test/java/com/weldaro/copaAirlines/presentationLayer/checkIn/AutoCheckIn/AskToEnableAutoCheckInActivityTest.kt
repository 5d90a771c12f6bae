/*
 * Opens a fresh AskToEnableAutoCheckInActivity with pnr CHK777 through open() twice, once to tap
 * cta and once to tap cancel. Both taps must finish the screen. The cta must answer RESULT_OK and
 * hand the pnr back under the same key; cancel must answer RESULT_CANCELED.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn.AutoCheckIn

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The question whether to enable automatic check-in, opened for a booking as its intent declares (extra "pnr"). */
@RunWith(RobolectricTestRunner::class)
class AskToEnableAutoCheckInActivityTest {

    private fun open(): AskToEnableAutoCheckInActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AskToEnableAutoCheckInActivity::class.java).putExtra("pnr", "CHK777")
        return Robolectric.buildActivity(AskToEnableAutoCheckInActivity::class.java, intent).setup().get()
    }

    @Test
    fun enablingHandsTheBookingBackAndCancellingDoesNot() {
        val yes = open()
        yes.binding.cta.performClick()
        assertTrue(yes.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(yes).resultCode)
        assertEquals("CHK777", shadowOf(yes).resultIntent.getStringExtra("pnr"))

        // A second, separate instance is needed because the first has already finished.
        val no = open()
        no.binding.cancel.performClick()
        assertTrue(no.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).resultCode)
    }
}
