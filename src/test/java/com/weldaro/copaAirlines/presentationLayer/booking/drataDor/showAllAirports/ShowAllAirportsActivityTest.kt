/*
 * Drives the airport list through Robolectric against a local BackendServer on port 8089, polling
 * the main looper until asynchronous loads land. The first test builds DrataDorActivity and clicks
 * its value view. It builds ShowAllAirportsActivity from the started intent, filters the list and
 * taps a row, then feeds the result back through receiveResult so the picker's view model and
 * field can be checked. The other tests build the list screen directly with the isToShowAllOrigins
 * extra. BookingDefaults is static state, so @Before and the third test reset the parts of it they
 * rely on.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.booking3.BookingDefaults
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** All airports as the airport picker's "show all" opens it: the typed text filters the list, the tapped airport becomes the picker's origin. */
@RunWith(RobolectricTestRunner::class)
class ShowAllAirportsActivityTest {

    @Before
    fun startBackend() {
        // Runs before each test so that the screens' requests have a server to answer them.
        BackendServer.start(8089)
        // Sets the pay-with-miles value to false through the delegate itself, passing
        // BookingDefaults.INSTANCE and the first delegated property, so every test starts with
        // that flag off whatever an earlier test left.
        BookingDefaults.payWithMilesDelegate.setValue(BookingDefaults.INSTANCE, BookingDefaults.delegatedProperties[0], false)
    }

    /**
     * Polls done() for up to 20 seconds of wall clock and returns silently on timeout, so the
     * assertion after it is what reports a failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper by 20 ms of virtual time, so tasks posted
            // with a short delay also run; the sleep gives background threads time to post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun typedTextFiltersAndThePickIsTheOrigin() {
        // With wasOpenFromOrigin true, the pick is expected back as the picker's selectedOrigin,
        // as the end of the test checks.
        val intent = Intent(ApplicationProvider.getApplicationContext(), DrataDorActivity::class.java)
            .putExtra("isFromTab", 0).putExtra("wasOpenFromOrigin", true)
        val pickerController = Robolectric.buildActivity(DrataDorActivity::class.java, intent).setup()
        val picker = pickerController.get()
        // The value view is clicked only once the results list holds at least one item, that is
        // after the picker's first load answered.
        idleUntil { (picker.binding.resultsList.adapter?.itemCount ?: 0) > 0 }
        picker.binding.valueView.performClick()
        val started = shadowOf(picker).nextStartedActivityForResult
        // started.intent is reused twice: to build the list screen and to route its result back to
        // the picker.
        assertEquals(ShowAllAirportsActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1012, started.requestCode)

        val allController = Robolectric.buildActivity(ShowAllAirportsActivity::class.java, started.intent).setup()
        val all = allController.get()
        val list = all.binding.airportRecyclerView
        // Waits for the full three airports so that the filter runs over the loaded list.
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        all.binding.searchView.setText("bog")
        // The filtered list arrives from the search's own thread; its row is bound on a later layout pass.
        idleUntil {
            // RecyclerView creates child rows only during layout, so each poll measures it and
            // lays it out on a 1080x1920 box before reading child 0.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.adapter?.itemCount == 1 && list.getChildAt(0)?.findViewById<TextView>(R.id.airportCode)?.text == "BOG"
        }
        // Laid out once more so that the row read below reflects the latest adapter state, even if
        // the poll ended on its timeout.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("BOG", row.findViewById<TextView>(R.id.airportCode)!!.text.toString())
        // The tap goes to the row's content view and must finish the screen with RESULT_OK.
        row.findViewById<View>(R.id.content)!!.performClick()
        assertTrue(all.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(all).resultCode)

        // The two activities were built separately, so the picker gets the result by hand, and the
        // looper is idled so that anything its result handling posts has run before the checks.
        shadowOf(picker).receiveResult(started.intent, shadowOf(all).resultCode, shadowOf(all).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("BOG", picker.viewModel.selectedOrigin!!.code)
        // destinationEdit is the field that shows the pick as city name followed by the code in
        // parentheses.
        assertEquals("Bogota (BOG)", picker.binding.destinationEdit.text.toString())
        // Closed, so that no layout pass of theirs is left for the next test's start.
        allController.close()
        pickerController.close()
    }

    @Test
    fun textNoAirportHoldsShowsTheEmptyState() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShowAllAirportsActivity::class.java)
            .putExtra("isToShowAllOrigins", true)
        val all = Robolectric.buildActivity(ShowAllAirportsActivity::class.java, intent).setup().get()
        idleUntil { (all.binding.airportRecyclerView.adapter?.itemCount ?: 0) == 3 }
        all.binding.searchView.setText("zzz")
        // "zzz" matches none of the three airports, so the list empties and emptyState must become
        // visible.
        idleUntil { all.binding.emptyState.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, all.binding.emptyState.visibility)
    }

    @Test
    fun secondOpenReadsTheKeptAirports() {
        // Clears the kept airports so that the first screen has to fetch them, and the check below
        // sees only what that fetch kept.
        BookingDefaults.airportBookings = ArrayList<Any>()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ShowAllAirportsActivity::class.java)
            .putExtra("isToShowAllOrigins", true)
        val first = Robolectric.buildActivity(ShowAllAirportsActivity::class.java, intent).setup()
        idleUntil { (first.get().binding.airportRecyclerView.adapter?.itemCount ?: 0) == 3 }
        // The first screen is closed before the second is built, so the second can only read what
        // was kept.
        first.close()

        // Kept from the first answer: the second screen holds them as it opens, before any request could answer.
        val second = Robolectric.buildActivity(ShowAllAirportsActivity::class.java, intent).setup()
        // Checked right after setup with no idling; the codes are sorted because their order is
        // not asserted.
        assertEquals(listOf("BOG", "MIA", "PTY"), second.get().presenter.airports.map { it.code }.sorted())
        idleUntil { (second.get().binding.airportRecyclerView.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, second.get().binding.airportRecyclerView.adapter!!.itemCount)
        second.close()
    }
}
