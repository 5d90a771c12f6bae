/*
 * Opens the tax detail modal with the pay later summary's extras for a stored trip, waits for its
 * loader to hide, then checks the tax total the local backend on port 8089 returns and that the
 * action button closes the modal.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater.taxDetailModal

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tax detail modal as the pay later summary opens it (the summary's extras handed on). */
@RunWith(RobolectricTestRunner::class)
class TaxDetailModalActivityTest {

    @Test
    fun reservationTaxesAreShown() {
        BackendServer.start(8089)
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "XYZ789", "SMITH")
        val intent = Intent(ApplicationProvider.getApplicationContext(), TaxDetailModalActivity::class.java)
            .putExtra("paylaterSummaryOrigin", "Pay Reservation CTA").putExtra("pnr", "XYZ789").putExtra("lastName", "SMITH")
        val activity = Robolectric.buildActivity(TaxDetailModalActivity::class.java, intent).setup().get()
        // Polls for at most 20 seconds; each pass idles the main looper so results posted from
        // background work reach the views, then sleeps 10 ms, and on timeout the loop just stops
        // so the assertion below fails.
        val end = System.currentTimeMillis() + 20_000
        while (activity.binding.loaderOverlay.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.GONE, activity.binding.loaderOverlay.visibility)
        // contains tolerates any formatting around 96.20, the total shown for XYZ789.
        assertTrue(activity.binding.totalAmount.text.toString().contains("96.20"))
        activity.binding.actionButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
