/*
 * Checks flight-number search results against BackendServer's schedule. The search helper builds
 * the activity, switches to the number tab, types a number, taps search and polls until the
 * caller's condition holds. A known number must start FlightStatusActivity, whose window shows the
 * flight, its airports and its gates. An unknown number must fill the activity's error text
 * instead. texts reads every TextView in the tree, hidden ones included, so the containment check
 * does not depend on visibility.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.FlightNumberSearchFragment
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.flightStatus.FlightStatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Flight status search by flight number, opened as the home tab opens it, against the backend stand-in's schedule. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusSearchActivityTest {

    @Before
    fun startBackend() {
        // Runs before each test, so every search has a backend on port 8089.
        BackendServer.start(8089)
    }

    /** Opens the search, types the flight number on the flight-number tab and taps search; runs until done says so. */
    private fun search(number: String, done: (FlightStatusSearchActivity) -> Boolean): FlightStatusSearchActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlightStatusSearchActivity::class.java)
        val activity = Robolectric.buildActivity(FlightStatusSearchActivity::class.java, intent).setup().get()
        // Page 1 is the flight-number tab. Idling creates its fragment, so its binding is non-null
        // on the next lines.
        activity.getBinding().viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val fragment: FlightNumberSearchFragment = activity.cityPickerModel.value
        fragment.binding!!.numberInput.setText(number)
        fragment.binding!!.searchButton.performClick()
        // Waits for up to 20 seconds of wall-clock time, with a 10ms sleep each round for work off
        // the main thread. The activity is returned even if done never became true.
        val end = System.currentTimeMillis() + 20_000
        while (!done(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return activity
    }

    /**
     * Recurses through view groups and collects every TextView's text, whatever its visibility.
     * Views of any other type contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun flightNumberShowsTheScheduledFlight() {
        var started: Intent? = null
        // Keeps the first started intent, because nextStartedActivity removes what it returns.
        search("CM301") { started = started ?: shadowOf(it).nextStartedActivity; started != null }
        assertEquals(FlightStatusActivity::class.java.name, started!!.component!!.className)
        val status = Robolectric.buildActivity(FlightStatusActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(status.window.decorView)
        // Passes the full list as the failure message, so a miss shows every text that was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("AL301", "PTY", "MIA", "B12", "D4")))
    }

    @Test
    fun unknownFlightShowsTheSearchError() {
        // Polls until the error text is non-empty. Reaching this state does not need a new
        // activity.
        val activity = search("CM999") { it.getBinding().errorText.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.flight_status_error), activity.getBinding().errorText.text.toString())
        // On this error path the loading view is expected to stay visible.
        assertEquals(View.VISIBLE, activity.getBinding().loadingView.visibility)
    }
}
