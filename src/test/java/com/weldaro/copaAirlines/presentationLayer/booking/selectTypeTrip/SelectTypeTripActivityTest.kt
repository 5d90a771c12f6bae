/*
 * Uses the device helpers openBookingTab, multiCityList and rowView to open the booking tab on its
 * multi-city page and click the journey selector row. The intent that click started builds
 * SelectTypeTripActivity, whose Compose content is driven through an empty compose rule by the
 * text of the one-way option. The result is passed back to the tab's activity by hand and the main
 * looper is idled. After that, BookingDefaults.tripType and the view pager's current page must
 * both equal BookingPanelAdapter.ONE_WAY.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.viewpager2.widget.ViewPager2
import app.booking3.BookingDefaults
import backend.BackendServer
import bookingPanel.BookingPanelAdapter
import com.mttnow.android.copa.production.R
import device.multiCityList
import device.openBookingTab
import device.rowView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trip type screen as the multi-city page's trip type opens it: the chosen type comes back and the tab shows its form. */
@RunWith(RobolectricTestRunner::class)
class SelectTypeTripActivityTest {
    /**
     * An empty compose rule launches nothing itself; it reaches the Compose content of the
     * activity Robolectric built, here the trip type screen.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun chosenTypeShowsItsForm() {
        BackendServer.start(8089)
        val tab = openBookingTab(BookingPanelAdapter.MULTI_CITY)
        val main = tab.get()
        multiCityList(main).rowView(R.id.selector_journey).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val screenController = Robolectric.buildActivity(SelectTypeTripActivity::class.java, started.intent).setup()
        val screen = screenController.get()
        // The option is found by the same string resource the screen shows, so the test follows
        // whatever text that resource holds.
        compose.onNodeWithText(screen.getString(R.string.booking_trip_type_one_way)).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        // Idled so that anything the result handling posts has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BookingPanelAdapter.ONE_WAY, BookingDefaults.tripType)
        assertEquals(BookingPanelAdapter.ONE_WAY, main.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        // Both controllers are closed so that nothing of theirs runs into the next test.
        screenController.close()
        tab.close()
    }
}
