/*
 * Opens the special requests screen for trip XYZ789 and counts the list's rows. The first test
 * expects two rows for a flight of the trip, and the second expects no adapter at all for a flight
 * key the trip lacks.
 */
package com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.storeBackendTrip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Special requests as flight details opens them for a stored trip's flight: one row per travelling passenger. */
@RunWith(RobolectricTestRunner::class)
class VelnoNexActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Returns the adapter's item count, or null when no adapter was set within the wait.
     */
    private fun rowsOf(flightKey: String): Int? {
        storeBackendTrip(context, "XYZ789")
        val intent = Intent(context, VelnoNexActivity::class.java).putExtra("pnr", "XYZ789").putExtra("surname", "SMITH")
            .putExtra("flightKey", flightKey).putExtra("need_to_refresh", false).putExtra("onAddedSpecialRequest", false)
        val activity = Robolectric.buildActivity(VelnoNexActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<VelnoNexFragment>().single()
        // Polls up to 50 times, sleeping 100 ms and draining the main looper each round, about
        // five seconds in all; a missing adapter after that is the null result.
        for (i in 0 until 50) {
            if (fragment.binding?.list?.adapter != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return fragment.binding!!.list.adapter?.itemCount
    }

    @Test
    fun eachTravellingPassengerHasARow() {
        assertEquals(2, rowsOf("XYZ789-144"))
    }

    @Test
    fun flightNotInTheTripShowsNoRows() {
        assertEquals(null, rowsOf("XYZ789-999"))
    }
}
