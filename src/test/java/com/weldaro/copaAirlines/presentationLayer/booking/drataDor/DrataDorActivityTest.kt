/*
 * Follows the multi-city origin picker from the booking tab to a chosen route and back. The tab
 * opens the picker with request code 1011, and the picker is built from that intent. Its airport
 * list loads from the server, and typing filters it to one row. Picking that row switches the list
 * to destinations, and a second pick finishes the picker. The result is then delivered to the tab
 * and read back as JSON airport arrays from the tab's intent.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.drataDor

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking3.BookingDefaults
import app.util4.JsonHelper
import backend.BackendServer
import bookingPanel.BookingPanelAdapter
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import device.await
import device.multiCityList
import device.openBookingTab
import device.rowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The airport picker as a multi-city leg's origin opens it: the typed text filters the airports, and the picked route goes back to the booking tab. */
@RunWith(RobolectricTestRunner::class)
class DrataDorActivityTest {

    /** The list's row for [code], once the list holds it. */
    private fun row(list: RecyclerView, code: String): TextView? {
        // Measure and layout run on every call, so the RecyclerView binds rows for its latest data
        // and there are child views to search.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Returns null while no bound row shows the code, which lets await poll on it.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.airportCode) }.firstOrNull { it?.text == code }
    }

    @Test
    fun typedTextFiltersAndThePickedRouteGoesBack() {
        BackendServer.start(8089)
        // Turns the pay-with-miles setting off through its property delegate before the tab opens.
        BookingDefaults.payWithMilesDelegate.setValue(BookingDefaults.INSTANCE, BookingDefaults.delegatedProperties[0], false)
        val tab = openBookingTab(BookingPanelAdapter.MULTI_CITY)
        val main = tab.get()
        multiCityList(main).rowView(R.id.originArea).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1011, started.requestCode)

        val pickerController = Robolectric.buildActivity(DrataDorActivity::class.java, started.intent).setup()
        val picker = pickerController.get()
        val list = picker.binding.resultsList
        // Three airports are listed before any text is typed.
        await { (list.adapter?.itemCount ?: 0) == 3 }
        // The lowercase text still has to match BOG, so the filter ignores case.
        picker.binding.destinationEdit.setText("bog")
        await { list.adapter!!.itemCount == 1 && row(list, "BOG") != null }
        assertEquals(1, list.adapter!!.itemCount)
        (row(list, "BOG")!!.parent as android.view.View).performClick()
        // The destinations the stand-in's schedule reaches from Bogota.
        await { row(list, "PTY") != null }
        // The error view stays hidden once destinations have loaded.
        assertEquals(android.view.View.GONE, picker.binding.errorView.visibility)
        (row(list, "PTY")!!.parent as android.view.View).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // The tab stores the route in its own intent, which is read back below.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val origins = JsonHelper.fromJson(Array<AirportBooking>::class.java, main.intent.getStringExtra("ORIGINS")) as Array<AirportBooking>
        val destinations = JsonHelper.fromJson(Array<AirportBooking>::class.java, main.intent.getStringExtra("DESTINATIONS")) as Array<AirportBooking>
        // The first leg's origin and destination must be the two airports picked.
        assertEquals("BOG-PTY", origins[0].code + "-" + destinations[0].code)
        pickerController.close()
        tab.close()
    }
}
