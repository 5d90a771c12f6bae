/*
 * Checks the pay later summary screen against the local backend on port 8089 for two stored
 * bookings. Each test builds the activity, then polls the main looper until the total text is
 * filled. For the cash booking it clicks through to the tax modal and to pay, which hands the pnr
 * back as a result. For the award booking, pay goes through the login request modal and then, once
 * its answer is delivered, the miles number modal. Robolectric's queue of started activities is
 * read in order, and each read removes the intent it returns.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.mttnow.android.copa.production.R
import device.awaitFrames
import device.signInMember
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal.PayLaterSolriTraMilesModalActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.taxDetailModal.TaxDetailModalActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pay later summary as trip details' pay reservation opens it, for a trip the device holds. */
@RunWith(RobolectricTestRunner::class)
class ZalraDorActivityTest {

    @Test
    fun reservationTotalIsShownAndPayHandsTheBookingBack() {
        BackendServer.start(8089)
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "XYZ789", "SMITH")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZalraDorActivity::class.java)
            .putExtra("paylaterSummaryOrigin", "Pay Reservation CTA").putExtra("pnr", "XYZ789").putExtra("lastName", "SMITH")
            .putExtra("originCode", "BOG").putExtra("destinationCode", "PTY").putExtra("flightItem", 0)
        val activity = Robolectric.buildActivity(ZalraDorActivity::class.java, intent).setup().get()
        // The total text stays empty until the summary has loaded. Each pass idles the main looper
        // and sleeps 10 ms, for up to 20 seconds.
        val end = System.currentTimeMillis() + 20_000
        while (activity.binding.totalValue.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(activity.binding.totalValue.text.toString().contains("626.20"))

        // The tax button must forward the pnr to the tax modal.
        activity.binding.paymentSummary.taxesDetailButton.performClick()
        val taxes = shadowOf(activity).nextStartedActivity
        assertEquals(TaxDetailModalActivity::class.java.name, taxes.component!!.className)
        assertEquals("XYZ789", taxes.getStringExtra("pnr"))

        activity.binding.payButton.performClick()
        assertTrue(activity.isFinishing)
        // Pay starts nothing here: it finishes with RESULT_OK and puts the pnr in the result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("XYZ789", shadowOf(activity).resultIntent.getStringExtra("pnr"))
    }

    @Test
    fun redemptionPayAsksToLogInFirst() {
        BackendServer.start(8089)
        // Member 123456789 is signed in before the screen opens, while booking RDM321 holds a
        // different member number, 987654321, which is checked at the end.
        signInMember(ApplicationProvider.getApplicationContext(), "123456789")
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "RDM321", "DIAZ")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ZalraDorActivity::class.java)
            .putExtra("paylaterSummaryOrigin", "Pay Reservation CTA").putExtra("pnr", "RDM321").putExtra("lastName", "DIAZ")
        val activity = Robolectric.buildActivity(ZalraDorActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (activity.binding.totalValue.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // An award booking relabels the pay button with the redemption text.
        assertEquals(activity.getString(R.string.pay_reservation_redemption_cta), activity.binding.payButton.text.toString())

        activity.binding.payButton.performClick()
        // Reading the login request removes it from Robolectric's queue, so the poll below can
        // only find a later start.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PayLaterLoginRequestModalActivity::class.java.name, login.intent.component!!.className)
        // The modal is only set up from the forwarded intent; its answer is delivered directly to
        // the summary on the next line.
        Robolectric.buildActivity(PayLaterLoginRequestModalActivity::class.java, login.intent).setup()
        // The modal's go-to-login answer reloads the trip for the member now signed in (123456789), whose number the booking doesn't hold.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        // Declared outside the lambda so that the intent awaitFrames finds can still be read
        // afterwards.
        var modal: Intent? = null
        awaitFrames { modal = shadowOf(activity).nextStartedActivityForResult?.intent; modal != null }
        assertEquals(PayLaterSolriTraMilesModalActivity::class.java.name, modal!!.component!!.className)
        assertEquals("987654321", modal!!.getStringExtra("ffn"))
        // The reload's progress is over: the summary is no longer covered and its pay bar is still shown.
        assertFalse(activity.binding.loadingOverlay.isVisible)
        assertTrue(activity.binding.bottomBar.isShown)
    }
}
