/*
 * Builds PassengerSelectionActivity from an intent that carries ADULTS, CHILDREN and INFANTS
 * counts, then works the binding's counters by clicking their add and subtract views. The
 * assertions read each counter's values, the clickability of i, and the visibility and text of the
 * message views b, f and j. Every check follows its click with no idling, so the test expects each
 * update to happen within the click. The counts come back through the shadow's resultCode and
 * resultIntent, under the same three keys.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.passengerSelection

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passengers screen as the booking form opens it with the search's counts: no more infants than adults, at most eight passengers and at least one adult, and the counts handed back. */
@RunWith(RobolectricTestRunner::class)
class PassengerSelectionActivityTest {

    @Test
    fun infantsBeyondTheAdultsBlockTheCountsUntilMended() {
        // Opened with the counts 2, 1 and 2, and i is expected to be clickable at first.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PassengerSelectionActivity::class.java)
            .putExtra("ADULTS", 2).putExtra("CHILDREN", 1).putExtra("INFANTS", 2)
        val activity = Robolectric.buildActivity(PassengerSelectionActivity::class.java, intent).setup().get()
        val binding = activity.binding()
        assertTrue(binding.i.isClickable)

        // One subtract on c takes it to 1. From then on, i must not be clickable and j must show
        // the babies error.
        binding.c.subtract.performClick()
        assertEquals(1, binding.c.values)
        assertFalse(binding.i.isClickable)
        assertEquals(View.VISIBLE, binding.j.visibility)
        assertEquals(activity.getString(R.string.bookign_passengers_babies_error), binding.j.text.toString())

        // One subtract on k makes i clickable again, so the counts can only be handed back once
        // both were changed.
        binding.k.subtract.performClick()
        assertTrue(binding.i.isClickable)
        binding.i.performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // A default of -1 makes a missing extra fail. The expected 1, 1, 1 is the starting 2, 1, 2
        // after the two subtracts above.
        assertEquals(listOf(1, 1, 1), listOf("ADULTS", "CHILDREN", "INFANTS").map { result.resultIntent.getIntExtra(it, -1) })
    }

    @Test
    fun eightPassengersCapEveryCountAndOneAdultStays() {
        // 4 + 3 + 1 = 8 passengers, so the screen opens already at its cap.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PassengerSelectionActivity::class.java)
            .putExtra("ADULTS", 4).putExtra("CHILDREN", 3).putExtra("INFANTS", 1)
        val activity = Robolectric.buildActivity(PassengerSelectionActivity::class.java, intent).setup().get()
        val binding = activity.binding()

        // With the total at 8, an add on g leaves it at 3 and shows f, yet i stays clickable:
        // reaching the cap warns but does not block.
        binding.g.add.performClick()
        assertEquals(3, binding.g.values)
        assertEquals(View.VISIBLE, binding.f.visibility)
        assertEquals(activity.getString(R.string.bookign_passengers_adults_error_up), binding.f.text.toString())
        assertTrue(binding.i.isClickable)

        // Three subtracts on c free room, so the next add on g takes it from 3 to 4 and f hides
        // again.
        repeat(3) { binding.c.subtract.performClick() }
        binding.g.add.performClick()
        assertEquals(4, binding.g.values)
        assertEquals(View.GONE, binding.f.visibility)
        // A further subtract must leave c at 1 and show b with the adults-down message.
        binding.c.subtract.performClick()
        assertEquals(1, binding.c.values)
        assertEquals(View.VISIBLE, binding.b.visibility)
        assertEquals(activity.getString(R.string.bookign_passengers_adults_error_down), binding.b.text.toString())
    }
}
