/*
 * Opens the shopping cart summary from an intent naming the twenty-minute banner as its trigger,
 * and checks it against the static seat session in UiHelpers. With seats held, it shows their
 * total and pay starts the payment screen; with none held, it finishes at once.
 */
package com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.paylater3.UiHelpers
import backend.BackendServer
import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart as the pending-payment banner opens it: the held seats' total, and pay goes to the payment page. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartSummaryActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        // The no-seats test relies on this reset; the other test sets the session again before
        // opening.
        UiHelpers.seatMapSession = null
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "XYZ789", "SMITH")
    }

    private fun open() = Robolectric.buildActivity(
        ShoppingCartSummaryActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ShoppingCartSummaryActivity::class.java).putExtra("triggerAction", "Twenty Minutes Banner")
    ).setup().get()

    @Test
    fun heldSeatsAreTotalledAndPayOpensThePayment() {
        UiHelpers.seatMapSession = SeatMapPage.hold("XYZ789", "SMITH", "seat1=12A&seat2=5B")
        val activity = open()
        // 71.50 is the total for seats 12A and 5B held on XYZ789.
        assertTrue(activity.binding.extraTotal.text.toString().contains("71.50"))
        activity.binding.pay.performClick()
        assertEquals(PaymentsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoSeatsHeldTheCartCloses() {
        // Without a session the cart finishes during setup, so isFinishing is already true when
        // open returns.
        assertTrue(open().isFinishing)
    }
}
