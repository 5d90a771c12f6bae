/*
 * Opens the booking tab on its multi-city page with STOP_OVER_MULTI_CITY set. It waits through
 * multiCityList until the origin area of the row at adapter position 3 is tagged
 * StopoverMode.DISABLE_BY_STOPOVER, then clicks that area. The intent this started, expected with
 * request code 1016, builds StopoverDisableAirportAlertActivity, whose change-city button must
 * answer RESULT_OK. That result is passed back by hand, and the tab's own intent must then hold
 * the stopover flag off and a multi-city item count of 3. A pause and resume makes the tab lay out
 * its list again, which is polled until the isStopOver switch reads unchecked.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.stopoverDisableAirportAlert

import android.app.Activity
import android.os.Bundle
import app.service.StopoverMode
import backend.BackendServer
import bookingPanel.BookingPanelAdapter
import com.mttnow.android.copa.production.R
import device.multiCityList
import device.openBookingTab
import device.rowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The alert as a stopover multi-city leg's locked airport opens it: changing the city hands back the search without the stopover. */
@RunWith(RobolectricTestRunner::class)
class StopoverDisableAirportAlertActivityTest {

    @Test
    fun changeCityDropsTheStopover() {
        BackendServer.start(8089)
        val stopover = Bundle().apply { putBoolean("STOP_OVER_MULTI_CITY", true) }
        val tab = openBookingTab(BookingPanelAdapter.MULTI_CITY, stopover)
        val main = tab.get()
        // The return leg's origin is locked by the stopover.
        val origin = { list: androidx.recyclerview.widget.RecyclerView -> list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<android.view.View>(R.id.originArea) }
        // The tag is the signal the test reads to know that the lock is in place before clicking.
        val list = multiCityList(main) { origin(it)?.tag == StopoverMode.DISABLE_BY_STOPOVER }
        origin(list)!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1016, started.requestCode)

        val alertController = Robolectric.buildActivity(StopoverDisableAirportAlertActivity::class.java, started.intent).setup()
        val alert = alertController.get()
        alert.findViewById<android.view.View>(R.id.changeCityButton)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(alert).resultCode)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(alert).resultIntent)
        // With a default of true, the assertion fails both when the extra stays true and when it
        // is missing.
        assertFalse(main.intent.getBooleanExtra("STOP_OVER_MULTI_CITY", true))
        // A default of 0 makes a missing count fail instead of matching.
        assertEquals(3, main.intent.getIntExtra("count_multi_city_items", 0))
        // The tab lays its list out again with the stopover switch off.
        tab.pause().resume()
        // Requires both a laid-out child and an unchecked switch, so a layout with the switch
        // still on keeps the wait going.
        val laidOut = multiCityList(main) { it.childCount > 0 && !(it.rowView(R.id.isStopOver) as android.widget.Switch).isChecked }
        assertFalse((laidOut.rowView(R.id.isStopOver) as android.widget.Switch).isChecked)
        alertController.close()
        tab.close()
    }
}
