/*
 * Opens the trip extras screen through its newIntent factory for a pnr and checks what its single
 * RalteMexFragment shows. A local await polls the main looper while the backend on port 8089
 * answers.
 */
package com.weldaro.copaAirlines.presentationLayer.ralteMex

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Trip extras as trip details opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RalteMexActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(pnr: String): RalteMexFragment {
        BackendServer.start(8089)
        val activity = Robolectric.buildActivity(RalteMexActivity::class.java, RalteMexActivity.newIntent(context, pnr)).setup().get()
        // single() fails the test if the activity holds no RalteMexFragment or holds more than
        // one.
        return activity.supportFragmentManager.fragments.filterIsInstance<RalteMexFragment>().single()
    }

    /**
     * Runs at most 200 passes of a 100 ms sleep plus a main-looper idle, about 20 seconds. It
     * never fails by itself; the assertion after it does.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun boughtExtrasAreListedWithTheirTotal() {
        val fragment = open("XYZ789")
        // Safe calls are used because binding is nullable and may still be null when polling
        // starts.
        await { fragment.binding?.titleText?.ralteMex?.size == 2 }
        assertEquals(2, fragment.binding!!.titleText.ralteMex.size)
        await { fragment.binding?.titleText?.totalPrice?.isNotEmpty() == true }
        // Only that the total contains 75 is checked, whatever formatting surrounds it.
        assertEquals(true, fragment.binding!!.titleText.totalPrice.contains("75"))
    }

    @Test
    fun bookingWithoutExtrasSaysSo() {
        val fragment = open("ABC123")
        await { fragment.binding?.footerLayout?.text?.isNotEmpty() == true }
        assertEquals("This trip has no extras yet", fragment.binding!!.footerLayout.text.toString())
    }
}
