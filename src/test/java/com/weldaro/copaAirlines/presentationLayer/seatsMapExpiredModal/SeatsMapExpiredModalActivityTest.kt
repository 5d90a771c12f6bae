/*
 * Checks the session-expired modal: its title shows, the retrieve-trip button finishes it, and
 * destroying it clears the static expiredModalShown flag so another modal can open later.
 */
package com.weldaro.copaAirlines.presentationLayer.seatsMapExpiredModal

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The session-expired modal as the countdown's end opens it: once at a time, closed by either button. */
@RunWith(RobolectricTestRunner::class)
class SeatsMapExpiredModalActivityTest {

    @Test
    fun expiredSessionIsToldAndTheModalCanOpenAgainOnceClosed() {
        // The flag is set to true first, so the final assertion shows that the activity's
        // lifecycle brings it back to false.
        SeatsMapExpiredModalActivity.expiredModalShown = true
        val controller = Robolectric.buildActivity(
            SeatsMapExpiredModalActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SeatsMapExpiredModalActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ).setup()
        val activity = controller.get()
        assertEquals(activity.getString(R.string.seats_map_expired_title), activity.findViewById<TextView>(R.id.tvSeatsExpiredModalTitle)!!.text.toString())
        activity.binding.buttonSeatsMapExpiredRetrieveTrip.performClick()
        assertTrue(activity.isFinishing)
        // The flag is read only after destroy; finishing on its own is not checked to reset it.
        controller.destroy()
        assertFalse(SeatsMapExpiredModalActivity.expiredModalShown)
    }
}
