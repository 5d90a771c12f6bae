/*
 * Drives the cart's payment web screen with Robolectric against the local backend on port 8089.
 * Before each test a trip is stored, seats 12A and 5B are held through SeatMapPage, and the
 * resulting session is put into the static UiHelpers.seatMapSession. The screen's intent carries
 * no extras, so the page URL must come from that session. Each test posts a card with the
 * domain_payment cookies, passes the page's redirect to the screen's web client and checks the
 * next activity.
 */
package com.weldaro.copaAirlines.presentationLayer.payments

import device.await
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.paylater3.UiHelpers
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.fenraTec.FenraTecActivity
import com.weldaro.copaAirlines.presentationLayer.fenviLinAttempts.FenviLinAttemptsActivity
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
 * The payment page as the cart's pay opens it, for seats held on the seat map page. The test does what the web engine
 * does: it sends the page the cookies the screen set, posts the card, keeps the page's cookies and hands the page's
 * navigation back to the screen's client.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsActivityTest {

    @Before
    fun holdSeats() {
        BackendServer.start(8089)
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "XYZ789", "SMITH")
        // This static session is the only source of the pnr for the page URL that open asserts.
        UiHelpers.seatMapSession = SeatMapPage.hold("XYZ789", "SMITH", "seat1=12A&seat2=5B")
    }

    private fun open(): PaymentsActivity {
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), PaymentsActivity::class.java)).setup().get()
        await { shadowOf(activity.binding.webView).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:8089/web/payments/XYZ789", shadowOf(activity.binding.webView).lastLoadedUrl)
        return activity
    }

    private fun pay(activity: PaymentsActivity, form: String) =
        SeatMapPage.pay(activity.binding.webView, activity.getString(R.string.domain_payment), form)

    private fun leave(activity: PaymentsActivity, page: HttpURLConnection) = SeatMapPage.leave(activity.binding.webView, page)

    @Test
    fun confirmedPaymentShowsItsConfirmation() {
        val activity = open()
        leave(activity, pay(activity, "card=4111111111111111&email=john%40example.com"))
        await { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FenraTecActivity::class.java.name, next.component!!.className)
        val confirmation = Robolectric.buildActivity(FenraTecActivity::class.java, next).setup().get()
        await { confirmation.binding.totalText.text.isNotEmpty() }
        // 71.50 is the held seats' total, the same figure the cart and the seat map session show.
        assertTrue(confirmation.binding.totalText.text.toString().contains("71.50"))
    }

    @Test
    fun thirdDeclinedCardEndsTheAttempts() {
        val activity = open()
        // Two posts of this card are answered 200, and only the third returns the 302 that leave
        // asserts.
        repeat(2) { assertEquals(200, pay(activity, "card=4111111111111112&email=john%40example.com").responseCode) }
        leave(activity, pay(activity, "card=4111111111111112&email=john%40example.com"))
        // There is no await here, so the next activity must already be started when
        // shouldOverrideUrlLoading returns inside leave; otherwise next is null and the test fails
        // at component.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FenviLinAttemptsActivity::class.java.name, next.component!!.className)
        // The default of false means the extra must be present and true, the reverse of the pay
        // later screen.
        assertTrue(next.getBooleanExtra("isShoppingCartPayment", false))
    }
}
