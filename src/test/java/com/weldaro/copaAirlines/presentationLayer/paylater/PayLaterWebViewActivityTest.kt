/*
 * Drives the pay later web screen under Robolectric against the local backend on port 8089, with
 * trip XYZ789 stored on the device before each test. open builds the activity from the extras the
 * summary forwards and checks the URL the web view loaded. pay posts a card form to that URL with
 * the domain_seat cookies through SeatMapPage. leave checks the page's 302 and hands its Location
 * to the screen's web client. Each test then reads which activity the screen started as it
 * finished.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater

import device.await
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.elviTia.ElviTiaActivity
import com.weldaro.copaAirlines.presentationLayer.fenviLinAttempts.FenviLinAttemptsActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterConfirmationPage.PayLaterConfirmationActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapPage
import java.net.HttpURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pay later page as trip details opens it once the summary's pay is tapped (the summary's extras handed on). The test
 * does what the web engine does: it sends the page the screen's cookies, posts the card, keeps the page's cookies and
 * hands the page's navigation back to the screen's client.
 */
@RunWith(RobolectricTestRunner::class)
class PayLaterWebViewActivityTest {

    @Before
    fun storeTrip() {
        // storeTrip posts the booking to this server and saves the answer in the device database,
        // so the server must be started first.
        BackendServer.start(8089)
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "XYZ789", "SMITH")
    }

    /**
     * The defaults give the cash booking; the award test passes RDM321 and DIAZ, which it stores
     * itself beforehand.
     */
    private fun open(pnr: String = "XYZ789", lastName: String = "SMITH"): PayLaterWebViewActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PayLaterWebViewActivity::class.java)
            .putExtra("paylaterSummaryOrigin", "Pay Reservation CTA").putExtra("pnr", pnr).putExtra("lastName", lastName)
            .putExtra("originCode", "BOG").putExtra("destinationCode", "PTY").putExtra("flightItem", 0)
        val activity = Robolectric.buildActivity(PayLaterWebViewActivity::class.java, intent).setup().get()
        await { shadowOf(activity.binding.webView).lastLoadedUrl != null }
        // The path puts lastName before pnr and ends in /1 for flightItem 0, as in
        // .../mytrips/SMITH/XYZ789/1, so a change to either mapping fails here before any test
        // body runs.
        assertEquals("http://127.0.0.1:8089/web/seat-map/pl/mytrips/$lastName/$pnr/1", shadowOf(activity.binding.webView).lastLoadedUrl)
        return activity
    }

    /**
     * The cookies sent are those the screen set for the domain_seat host, and the answer's cookies
     * are stored back, so each later post carries the page's session.
     */
    private fun pay(activity: PayLaterWebViewActivity, form: String) =
        SeatMapPage.pay(activity.binding.webView, activity.getString(R.string.domain_seat), form)

    private fun leave(activity: PayLaterWebViewActivity, page: HttpURLConnection) = SeatMapPage.leave(activity.binding.webView, page)

    @Test
    fun thirdDeclinedCardEndsThePriceLock() {
        val activity = open()
        // The first two posts of this card are answered 200 and the page stays put; only the third
        // is answered with the 302 that leave asserts.
        repeat(2) { assertEquals(200, pay(activity, "card=4111111111111112&email=john%40example.com").responseCode) }
        leave(activity, pay(activity, "card=4111111111111112&email=john%40example.com"))
        await { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FenviLinAttemptsActivity::class.java.name, next.component!!.className)
        // The default of true makes the check fail if the extra is missing, so it must be present
        // and false; the cart's payment screen sends true instead.
        assertEquals(false, next.getBooleanExtra("isShoppingCartPayment", true))
    }

    @Test
    fun paidReservationOpensTheConfirmation() {
        val activity = open()
        leave(activity, pay(activity, "card=4111111111111111&email=john%40example.com"))
        await { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PayLaterConfirmationActivity::class.java.name, next.component!!.className)
        assertEquals("XYZ789", next.getStringExtra("pnr"))
        // The default of false means need_to_refresh must be set to true on the result the screen
        // hands back.
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("need_to_refresh", false))
        // The confirmation shows the payment the page confirmed, kept as the payments session.
        val confirmation = Robolectric.buildActivity(PayLaterConfirmationActivity::class.java, next).setup().get()
        await { confirmation.binding.header.subtitle.text.contains("john@example.com") }
        assertTrue(confirmation.binding.header.subtitle.text.toString(), confirmation.binding.header.subtitle.text.contains("626.20"))
        // Only the authorization code's length of 6 characters is checked, not its value.
        assertEquals(6, confirmation.binding.authorization.code.text.length)
    }

    @Test
    fun awardWhoseMilesCannotBeRedeemedShowsTheRedemptionError() {
        // RDM321's member number holds no miles account, so the page takes the card but the miles fail.
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "RDM321", "DIAZ")
        val activity = open("RDM321", "DIAZ")
        // The redirect for this booking names RDM321/DIAZ, pnr before last name, so leave gets
        // that path instead of its XYZ789/SMITH default.
        SeatMapPage.leave(activity.binding.webView, pay(activity, "card=4111111111111111&email=ramon%40example.com"), "RDM321/DIAZ")
        await { activity.isFinishing }
        val error = shadowOf(activity).nextStartedActivity
        assertEquals(ElviTiaActivity::class.java.name, error.component!!.className)
        val modal = Robolectric.buildActivity(ElviTiaActivity::class.java, error).setup().get()
        // Clicking the confirm button alone must finish the error modal.
        modal.binding.confirmButton.performClick()
        assertTrue(modal.isFinishing)
    }
}
