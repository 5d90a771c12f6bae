/*
 * Walks from the dates screen to the stopover alert and back, for the first leg of a stopover
 * multi-city search. The test picks the first selectable day and takes the activity the calendar
 * started for a result. It builds the alert from that intent, taps its button, and uses
 * receiveResult to deliver the alert's result to the calendar. Both controllers are closed at the
 * end so their activities are torn down.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.stopOverInvalidDates

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util4.JsonHelper
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The alert as the dates screen opens it when a stopover's nights run past the limit: continuing keeps the date and drops the stopover. */
@RunWith(RobolectricTestRunner::class)
class StopOverInvalidDatesActivityTest {

    /**
     * The same depth-first search for day cells as in the round-trip dates test.
     */
    private fun days(view: View): List<TextView> = when {
        view.id == R.id.dayText -> listOf(view as TextView)
        view is ViewGroup -> (0 until view.childCount).flatMap { days(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun continueKeepsTheDateWithoutTheStopover() {
        // The first leg of a stopover multi-city search, whose second leg leaves two months later.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalendarSelectionActivity::class.java)
            .putExtra("isFromTab", 2).putExtra("position", 0).putExtra("STOP_OVER_MULTI_CITY", true)
            .putExtra("startDates_multiCity", JsonHelper.toJsonString(arrayOf(null, LocalDate.now().plusDays(60))))
        val calendarController = Robolectric.buildActivity(CalendarSelectionActivity::class.java, intent).setup()
        val calendar = calendarController.get()
        val view = calendar.binding.calendarView
        // A fixed layout makes the calendar create its day views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        (days(view).first { it.text.isNotEmpty() && it.contentDescription != null }.parent as View).performClick()
        // Clicking the first selectable day must open the alert with request code 1015 instead of
        // finishing.
        val started = shadowOf(calendar).nextStartedActivityForResult
        assertEquals(1015, started.requestCode)

        val alertController = Robolectric.buildActivity(StopOverInvalidDatesActivity::class.java, started.intent).setup()
        val alert = alertController.get()
        // Tapping b finishes the alert with RESULT_OK.
        alert.binding().b.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(alert).resultCode)
        // Delivers the alert's result intent to the calendar, which then finishes itself.
        shadowOf(calendar).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(alert).resultIntent)
        assertTrue(calendar.isFinishing)
        // The default of true means the flag must be present and false for the check to pass.
        assertFalse(shadowOf(calendar).resultIntent.getBooleanExtra("STOP_OVER_MULTI_CITY", true))
        alertController.close()
        calendarController.close()
    }
}
