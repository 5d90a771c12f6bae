/*
 * Tests the round-trip dates screen by clicking day cells in a laid-out calendar and reading the
 * dates it returns. openRoundTrip builds the activity, forces a 1080 by 1920 layout so the
 * calendar creates its day views, and collects the selectable days. The clicks go to each day
 * text's parent view. After every click the main looper is idled, so selection state is updated
 * before the confirm button is checked. The asserted spans rely on gaps in list index matching
 * gaps in days.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dates screen as the round-trip form opens it: confirming waits for both dates, which are handed back; a return before the departure starts them again. */
@RunWith(RobolectricTestRunner::class)
class CalendarSelectionActivityTest {

    /**
     * Walks the view tree depth first and collects every TextView with the dayText id, in child
     * order.
     */
    private fun days(view: View): List<TextView> = when {
        view.id == R.id.dayText -> listOf(view as TextView)
        view is ViewGroup -> (0 until view.childCount).flatMap { days(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The round-trip dates screen, laid out, and the days it lets the user pick. */
    private fun openRoundTrip(): Pair<CalendarSelectionActivity, List<TextView>> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalendarSelectionActivity::class.java).putExtra("isFromTab", 0)
        val activity = Robolectric.buildActivity(CalendarSelectionActivity::class.java, intent).setup().get()
        val calendar = activity.binding.calendarView
        // Without an explicit measure and layout, the calendar has no day views to find.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        calendar.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // Keeps only cells that have text and a content description; these are the ones treated as
        // selectable.
        return activity to days(calendar).filter { it.text.isNotEmpty() && it.contentDescription != null }
    }

    @Test
    fun roundTripHandsBackBothDates() {
        val (activity, selectable) = openRoundTrip()
        // At least four days are needed for indices 0 to 3. Confirm must start disabled.
        assertTrue(selectable.size > 3)
        assertFalse(activity.binding.calendarSelectButton.isClickable)

        (selectable[0].parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With only a departure chosen, confirm is still disabled.
        assertFalse(activity.binding.calendarSelectButton.isClickable)
        (selectable[3].parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.calendarSelectButton.isClickable)
        activity.binding.calendarSelectButton.performClick()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val start = result.resultIntent.getSerializableExtra("startDate_roundTrip") as LocalDate
        val end = result.resultIntent.getSerializableExtra("endDate_roundTrip") as LocalDate
        // Indices 0 and 3 give a span of 3 days.
        assertEquals(3L, java.time.temporal.ChronoUnit.DAYS.between(start, end))
        // The first selectable day is today or later.
        assertFalse(start.isBefore(LocalDate.now()))
    }

    @Test
    fun returnBeforeTheDepartureStartsTheDatesAgain() {
        val (activity, selectable) = openRoundTrip()
        (selectable[3].parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (selectable[1].parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After picking index 3 and then the earlier index 1, the second pick restarts the range
        // with index 1 as the departure, so confirm is disabled again.
        assertFalse(activity.binding.calendarSelectButton.isClickable)
        (selectable[2].parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.calendarSelectButton.performClick()

        val result = shadowOf(activity).resultIntent
        val start = result.getSerializableExtra("startDate_roundTrip") as LocalDate
        // Indices 1 and 2 give a one-day span, which shows that the first pick at index 3 was
        // dropped.
        assertEquals(1L, java.time.temporal.ChronoUnit.DAYS.between(start, result.getSerializableExtra("endDate_roundTrip") as LocalDate))
    }
}
