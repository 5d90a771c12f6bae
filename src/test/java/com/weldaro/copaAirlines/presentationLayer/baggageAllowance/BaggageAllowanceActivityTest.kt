/*
 * Opens BaggageAllowanceActivity with the intent that goToInformation builds for a trip saved by
 * storeBackendTrip, while BackendServer is running. Each test then waits for either passenger
 * lines in R.id.list or the error view. The local await checks done(), sleeps 100 ms and idles the
 * main Looper between checks.
 */
package com.weldaro.copaAirlines.presentationLayer.baggageAllowance

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Baggage allowance as trip details opens it for a stored trip, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BaggageAllowanceActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Starts BackendServer before the activity is built, so its request has a server to reach. In
     * both tests flightKey begins with the PNR and a dash.
     */
    private fun open(pnr: String, flightKey: String): BaggageAllowanceActivity {
        BackendServer.start(8089)
        return Robolectric.buildActivity(BaggageAllowanceActivity::class.java,
            BaggageAllowanceActivity.goToInformation(context, pnr, flightKey)).setup().get()
    }

    private fun await(done: () -> Boolean) {
        // Gives up after 200 rounds, about 20 seconds. It breaks without failing, so the
        // assertions after it report any timeout.
        for (i in 0 until 200) {
            if (done()) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun eachRouteListsItsPassengers() {
        storeBackendTrip(context, "ABC123")
        val activity = open("ABC123", "ABC123-301")
        val list = activity.findViewById<LinearLayout>(R.id.list)!!
        // Waits for more than one child. The first line must start with the origin "PTY", and some
        // line must hold the checked-bag string for 2 followed by " · 23 KG".
        await { list.childCount > 1 }
        // Every child of the list is cast to TextView, so any other child type throws here.
        val lines = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertTrue(lines.toString(), lines.first().startsWith("PTY"))
        assertTrue(lines.toString(), lines.any { it.contains("LUIS GARCIA") })
        assertTrue(lines.toString(), lines.any { it.contains(activity.getString(R.string.baggage_allowance_checked_bag, 2) + " · 23 KG") })
    }

    @Test
    fun allowanceTheBackendDoesNotHoldShowsTheError() {
        storeBackendTrip(context, "XYZ789")
        // The server holds no allowance for this PNR and flight, so the error view must turn
        // visible.
        val activity = open("XYZ789", "XYZ789-144")
        await { activity.findViewById<View>(R.id.error)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error)!!.visibility)
    }
}
