/*
 * Opens the stopover summary for a Miami to Bogota round trip, with a two-night stopover flagged
 * on the outbound leg. It checks the three leg titles and the change card, then taps stay and
 * checks that the nights come back in the result. All input comes from intent extras, so no server
 * is started.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.brideRen

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stopover summary as the round-trip form's search opens it: the legs through the stopover airport and its nights, the search handed back on "stay". */
@RunWith(RobolectricTestRunner::class)
class BrideRenActivityTest {

    @Test
    fun roundTripStopoverSummaryHandsTheSearchBack() {
        // Dates are taken relative to today, and the return is a week after departure.
        val start = LocalDate.now().plusDays(10)
        val intent = Intent(ApplicationProvider.getApplicationContext(), BrideRenActivity::class.java)
            .putExtra("isFromTab", 0)
            .putExtra("ORIGINS", """[{"code":"MIA","name":"Miami International","city":"Miami","country":"United States","countryCode":"US","isCodeShare":false,"displayPriority":"1","thesaurus":[]}]""")
            .putExtra("DESTINATIONS", """[{"code":"BOG","name":"El Dorado International","city":"Bogota","country":"Colombia","countryCode":"CO","isCodeShare":false,"displayPriority":"1","thesaurus":[]}]""")
            .putExtra("startDate_roundTrip", start).putExtra("endDate_roundTrip", start.plusDays(7))
            .putExtra("STOP_OVER_ROUND_TRIP", true).putExtra("STOP_OVER_ROUND_TRIP_NIGHTS", 2).putExtra("STOP_OVER_ROUND_IS_GOING", true)
        val activity = Robolectric.buildActivity(BrideRenActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The outbound title must start with the origin city and code.
        assertTrue(binding.tvwGoingTitle.text.toString(), binding.tvwGoingTitle.text.startsWith("Miami (MIA)"))
        // The returning title slot must show the nights text formatted with 2.
        assertEquals(activity.getString(R.string.booking_stopover_resume_nights_panama, 2), binding.tvwReturningTitle.text.toString())
        // The middle title must end with the destination city and code.
        assertTrue(binding.tvwInbetweenTitle.text.toString(), binding.tvwInbetweenTitle.text.endsWith("Bogota (BOG)"))
        // cvChangeIda must be visible when the stopover is flagged on the outbound leg.
        assertEquals(View.VISIBLE, binding.cvChangeIda.visibility)

        // Tapping stay finishes the activity and hands the search back.
        binding.parentStay.performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The default of 0 means a missing extra fails the check instead of passing.
        assertEquals(2, result.resultIntent.getIntExtra("STOP_OVER_ROUND_TRIP_NIGHTS", 0))
    }
}
