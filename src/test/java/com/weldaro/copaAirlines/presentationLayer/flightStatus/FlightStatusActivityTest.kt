/*
 * Drives the flight-number search until it starts the status activity, then builds that activity
 * and checks the first card. The card must show the flight title, the city and the delayed pill.
 * The test then calls the card holder's refresh handler directly. The label must switch to the
 * loading text at once and back to the pull text once the adapter's lastUpdateTime moves past its
 * earlier value. idleUntil alternates looper runs with short real sleeps, so work on other threads
 * can finish and post its results back.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity
import flightstatus.FlightStatusAdapter
import flightstatus.FlightStatusHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The flight status screen as the flight-number search opens it: the flight's card with its status pill, refreshed from the stand-in on a pull. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusActivityTest {

    @Before
    fun startBackend() {
        // Runs before every test, so the search has BackendServer on port 8089 to query.
        BackendServer.start(8089)
    }

    /**
     * Polls for up to 20 seconds of wall-clock time. idle() runs only the tasks that are due now,
     * and the 10ms sleep lets background threads progress. On timeout it returns without failing;
     * the asserts that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun delayedFlightShowsItsPillAndRefreshes() {
        val search = Robolectric.buildActivity(FlightStatusSearchActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FlightStatusSearchActivity::class.java)).setup().get()
        // Page 1 of the pager is the flight-number tab. Idling afterwards lets its fragment and
        // binding exist before the next line reads them.
        search.getBinding().viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val byNumber = search.cityPickerModel.value.binding!!
        byNumber.numberInput.setText("CM303")
        byNumber.searchButton.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null intent is kept
        // rather than overwritten by a later null.
        idleUntil { started = started ?: shadowOf(search).nextStartedActivity; started != null }

        val status = Robolectric.buildActivity(FlightStatusActivity::class.java, started).setup().get()
        val list = status.findViewById<RecyclerView>(R.id.list)!!
        // A MeasureSpec of 0 is UNSPECIFIED. The layout to 1080 by 1920 that follows is what makes
        // position 0's holder exist.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(0) as FlightStatusHolder
        assertEquals("AL303", holder.binding.title.text.toString())
        assertEquals("Panama City", holder.binding.label.text.toString())
        // The view named baggage is expected to hold the delayed status pill's text.
        assertEquals(status.getString(R.string.pill_status_delayed), holder.binding.baggage.text.toString())

        val adapter = list.adapter as FlightStatusAdapter
        // Snapshot taken before the refresh. The wait below ends only once the adapter records a
        // strictly later time.
        val before = adapter.lastUpdateTime
        // Keeps the refresh's timestamp from landing in the same clock tick as before, which the
        // strict greater-than check would reject.
        Thread.sleep(5)
        holder.onRefresh(holder.binding.refreshLayout)
        val label = (holder.binding.emptyState.second as f_2).f as TextView
        // Checked before any idling, so the loading text must be set synchronously inside
        // onRefresh.
        assertEquals(status.getString(R.string.refresh_loading), label.text.toString())
        idleUntil { adapter.lastUpdateTime > before }
        assertTrue(adapter.lastUpdateTime > before)
        assertEquals(status.getString(R.string.refresh_pull_to_refresh), label.text.toString())
    }
}
