/*
 * Drives the route tab of the flight status search through the airport picker and on to the flight
 * list. pick taps an airport field, builds the picker from the captured for-result intent and taps
 * the row with the given code. It then feeds the picker's result back to the search activity and
 * returns the codes that were listed. One test picks PTY and then MIA, searches, and taps the
 * second of two flights; the status card must show AL303. The other test picks MIA and BOG, a
 * route with no flights, and expects the route error with no activity started.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus.selectAirport

import app.prinevex.ui.ClubPassengerCards
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.flightstatus.ui.FlightStatusViewHolder
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.flightStatus.FlightStatusActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectFlight.SelectFlightActivity
import flightstatus.FlightStatusHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The airport picker as the route tab opens it: the stand-in's airports by city, the chosen one handed back, then the route searched and a flight of it chosen. */
@RunWith(RobolectricTestRunner::class)
class SelectAirportActivityTest {

    @Before
    fun startBackend() {
        // Runs before each test, so the picker and the route search have a backend on port 8089.
        BackendServer.start(8089)
    }

    /**
     * Polls for up to 20 seconds of wall-clock time, running main-looper tasks and sleeping 10ms
     * each round. On timeout it returns silently, and the next assert reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the picker with the intent the route tab started, and taps the airport with that code. */
    private fun pick(search: FlightStatusSearchActivity, field: TextView, code: String): List<String> {
        field.performClick()
        val started = shadowOf(search).nextStartedActivityForResult
        // Clears the started-activity list, so the picker's intent is not later returned by
        // nextStartedActivity. The test's search-result checks and the no-activity assert depend
        // on this.
        shadowOf(search).clearNextStartedActivities()
        // Each airport field starts the picker with request code 1002.
        assertEquals(1002, started.requestCode)
        // The picker is built from the exact intent the field started, so it receives the same
        // extras the route tab sent.
        val picker = Robolectric.buildActivity(SelectAirportActivity::class.java, started.intent).setup().get()
        val list = picker.getBinding().list
        // The airport list arrives asynchronously. Layout waits until the adapter has at least one
        // item.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Reads codes only from laid-out children, in display order. For example, the origin
        // picker yields BOG, MIA, PTY.
        val codes = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.airportCode)!!.text.toString() }
        // If the code is absent, indexOf gives -1, getChildAt(-1) returns null, and the test fails
        // at the `!!`.
        list.getChildAt(codes.indexOf(code)).findViewById<android.view.View>(R.id.content)!!.performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Delivers the picker's result code and intent to the search activity as if the picker had
        // returned to it. This is what fills the field's text.
        shadowOf(search).receiveResult(started.intent, result.resultCode, result.resultIntent)
        return codes
    }

    @Test
    fun pickedAirportsFillTheRouteAndATappedFlightShowsItsStatus() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlightStatusSearchActivity::class.java)
        val search = Robolectric.buildActivity(FlightStatusSearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val route = search.airportPickerModel.value
        val binding = route.binding!!

        // The origin picker lists the three airports sorted by code. PTY is chosen.
        assertEquals(listOf("BOG", "MIA", "PTY"), pick(search, binding.originInput, "PTY"))
        // A picked airport is shown as its city, a slash, and its code.
        assertEquals("Panama City / PTY", binding.originInput.text.toString())
        // The destination picker leaves the origin out.
        assertEquals(listOf("BOG", "MIA"), pick(search, binding.destinationInput, "MIA"))
        assertEquals("Miami / MIA", binding.destinationInput.text.toString())

        // With both fields filled, search starts SelectFlightActivity for the PTY to MIA route.
        binding.searchButton.performClick()
        var started: Intent? = null
        idleUntil { started = started ?: shadowOf(search).nextStartedActivity; started != null }
        assertEquals(SelectFlightActivity::class.java.name, started!!.component!!.className)
        val flights = Robolectric.buildActivity(SelectFlightActivity::class.java, started).setup().get()
        assertEquals("PTY", flights.getBinding().originCode.text.toString())
        // The route has two flights. Position 1 is tapped below.
        assertEquals(2, flights.getBinding().flightList.adapter!!.itemCount)

        // Tapping the second flight opens the status of that flight (taps within a second of the clock's start count as repeats).
        ClubPassengerCards.lastClickTime = 0L // the tap guard's time is static: an earlier test may have left a later clock's
        // Moving the looper clock one second forward puts the tap outside the repeat window, so
        // the click is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = flights.getBinding().flightList
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(1) as FlightStatusViewHolder).binding.contentLayout.performClick()
        // The tap starts FlightStatusActivity directly. Unlike in the search, no polling is
        // needed.
        val opened = shadowOf(flights).nextStartedActivity
        assertEquals(FlightStatusActivity::class.java.name, opened.component!!.className)
        val cards = Robolectric.buildActivity(FlightStatusActivity::class.java, opened).setup().get().findViewById<RecyclerView>(R.id.list)!!
        cards.measure(0, 0)
        cards.layout(0, 0, 1080, 1920)
        // The second flight on the route opens as AL303.
        assertEquals("AL303", (cards.findViewHolderForAdapterPosition(0) as FlightStatusHolder).binding.title.text.toString())
    }

    @Test
    fun routeWithoutFlightsShowsTheRouteError() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlightStatusSearchActivity::class.java)
        val search = Robolectric.buildActivity(FlightStatusSearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = search.airportPickerModel.value.binding!!
        // MIA to BOG is a route with no flights.
        pick(search, binding.originInput, "MIA")
        pick(search, binding.destinationInput, "BOG")
        binding.searchButton.performClick()
        // Polls until the route error text is set. The activity itself stays open.
        idleUntil { search.getBinding().routeError.text.isNotEmpty() }
        assertEquals(search.getString(R.string.flight_status_error_route), search.getBinding().routeError.text.toString())
        // Depends on pick having cleared the picker intents, so any intent found here would have
        // come from the search.
        assertFalse(shadowOf(search).nextStartedActivity != null)
    }
}
