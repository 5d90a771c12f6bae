/*
 * Starts BackendServer on port 8089 and clears the static BookingDefaults.promotion before each
 * test, since the unknown-code test asserts that it stays null. apply() builds PromoCodeActivity
 * and checks that btnApply becomes clickable only once text is typed. It then taps the button and
 * polls the main looper until the screen either finishes or shows messageForInvalidCode. Each test
 * then asserts which of the two outcomes happened.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.promoCode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.booking3.BookingDefaults
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The promo code screen as the booking form's "add promo code" opens it: a held code becomes the search's promotion, an unknown one shows the invalid-code message. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        BookingDefaults.promotion = null
    }

    /**
     * Polls for up to 20 seconds; idle() runs only the tasks due now, not delayed ones.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun apply(code: String): PromoCodeActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PromoCodeActivity::class.java)
        val activity = Robolectric.buildActivity(PromoCodeActivity::class.java, intent).setup().get()
        assertFalse(activity.binding.btnApply.isClickable)
        activity.binding.code.setText(code)
        assertTrue(activity.binding.btnApply.isClickable)
        activity.binding.btnApply.performClick()
        // Either outcome ends the wait. On a timeout both stay false, and the callers' own
        // assertions report it.
        idleUntil { activity.isFinishing || activity.binding.messageForInvalidCode.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun heldCodeBecomesTheSearchPromotion() {
        val activity = apply("save10")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The code typed as "save10" is expected back upper-cased as the promotion's code.
        assertEquals("SAVE10", BookingDefaults.promotion!!.promoCode)
    }

    @Test
    fun unknownCodeShowsTheInvalidCodeMessage() {
        val activity = apply("NOPE1")
        assertEquals(View.VISIBLE, activity.binding.messageForInvalidCode.visibility)
        assertFalse(activity.isFinishing)
        assertNull(BookingDefaults.promotion)
    }
}
