/*
 * Drives the seat map web screen under Robolectric against the local backend on port 8089, with
 * trip XYZ789 stored first. open builds the activity from trip details' extras. navigate hands a
 * URL to the screen's web client as a main-frame redirect and returns whether the client claimed
 * it. The tests cover three cases: seats posted on the page end in a stored session, no cookies
 * end in a cancel, and the presenter's success path writes the seat into the stored trip.
 * UiHelpers.seatMapSession is static and shared between tests, so it is cleared before each one.
 */
package com.weldaro.copaAirlines.presentationLayer.seatMapWebView

import device.await
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.paylater3.UiHelpers
import app.data.ServiceHub
import app.prefs.PrefsStore
import app.service.TripOperation
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatFree
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The seat map page as trip details opens it for a flight whose check-in is closed. Robolectric's web view loads
 * nothing, so the test does what the web engine does: it fetches the page from the backend stand-in with the cookies
 * the screen set, posts the seats, keeps the page's cookies and hands the page's navigation to the screen's client.
 */
@RunWith(RobolectricTestRunner::class)
class SeatMapWebViewActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        // Clearing it keeps a session left by another test from satisfying or spoiling the
        // assertions on it.
        UiHelpers.seatMapSession = null
        // Trip details opens the seat map for a trip the device holds.
        SeatMapPage.storeTrip(ApplicationProvider.getApplicationContext(), "XYZ789", "SMITH")
    }

    private fun open(): SeatMapWebViewActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SeatMapWebViewActivity::class.java)
            .putExtra("pnr", "XYZ789").putExtra("lastName", "SMITH").putExtra("destination", "Panama City")
            .putExtra("tripOriginCode", "BOG").putExtra("tripDestinationCode", "PTY").putExtra("tripCurrencyCode", "USD")
            .putExtra("flightItem", 0)
        return Robolectric.buildActivity(SeatMapWebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The request looks like a redirect without a gesture. The result is the client's answer, true
     * when the screen handles the URL itself instead of letting the view load it.
     */
    private fun navigate(webView: WebView, url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun chosenSeatsAreHeldAsTheSeatMapSession() {
        val activity = open()
        val webView = activity.binding.webView
        val pageUrl = shadowOf(webView).lastLoadedUrl
        // This URL puts pnr before lastName, as in XYZ789/SMITH, and flightItem 0 gives the
        // trailing /1.
        assertEquals("http://127.0.0.1:8089/web/seat-map/seat/mytrips/XYZ789/SMITH/1", pageUrl)
        val cookies = CookieManager.getInstance()
        // These are the cookies the screen set for the domain_seat host, and they are sent with
        // the post as the page would receive them.
        val sent = cookies.getCookie("https://" + activity.getString(R.string.domain_seat))

        // The passengers pick 12A and 5B on the page.
        val post = URL(pageUrl).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Cookie", sent)
        post.outputStream.use { it.write("seat1=12A&seat2=5B".toByteArray()) }
        // Redirects are not followed, so the 302 and its Location header stay readable.
        assertEquals(302, post.responseCode)
        val back = post.getHeaderField("Location")
        // The trip-detail redirect names lastName then pnr, the opposite order to the page URL.
        assertEquals("http://127.0.0.1:8089/web/my-trips/trip-detail/SMITH/XYZ789", back)
        // Each Set-Cookie header is stored whole under the redirect URL, so the cookies are in the
        // CookieManager before the client sees that navigation.
        post.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().forEach { cookies.setCookie(back, it) }

        // The client must claim the redirect, and the await then waits for the finish that
        // follows.
        assertTrue(navigate(webView, back))
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("needFocusOnShoppingCart", false))
        val session = UiHelpers.seatMapSession!!
        // The session's seat summary keeps the posted order, 12A then 5B, and the total for both
        // seats is 71.50.
        assertEquals(listOf("12A", "5B"), session.seatsCookiesResponse!!.summary.map { it.seatNumber })
        assertEquals("71.50", session.seatsCookiesResponse!!.values.total)
        // The session is also persisted under the seat_maps_session preference key; only that its
        // value mentions the pnr is checked.
        assertTrue(PrefsStore.getInstance(activity).getString("seat_maps_session").contains("XYZ789"))
    }

    @Test
    fun leavingThePageWithoutSeatsClosesWithoutResult() {
        val activity = open()
        // With every cookie removed, the same trip-detail navigation is still claimed, but the
        // screen finishes at once with RESULT_CANCELED and leaves the session null.
        CookieManager.getInstance().removeAllCookies(null)
        assertTrue(navigate(activity.binding.webView, "http://127.0.0.1:8089/web/my-trips/trip-detail/SMITH/XYZ789"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(UiHelpers.seatMapSession)
    }

    /** A seat free for its first passenger is saved in the stored trip, and the screen closes with the session. */
    @Test
    fun freeSeatIsSavedInTheTripAndClosesWithTheSession() {
        val activity = open()
        val presenter = activity.presenter!!
        // The presenter's trip loads after the screen opens, and the test waits for it so
        // onSuccess runs against a loaded trip.
        await { presenter.trip != null }
        val held = SeatMapPage.hold("XYZ789", "SMITH", "seat1=12A&seat2=5B")
        val response = held.seatsCookiesResponse
        // The presenter gets the held cookies directly, and onSuccess is then called as the
        // DECRYPT_SEATS_MAP_COOKIES operation's result.
        presenter.cookies = held.seatMapCookies
        // Each summary entry's paxInfo is replaced with a list holding exactly one SeatFree(true).
        presenter.onSuccess(response.copy(summary = response.summary.map { it.copy(paxInfo = listOf(SeatFree(true))) }),
            TripOperation.DECRYPT_SEATS_MAP_COOKIES, true)
        await { activity.isFinishing }
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("needFocusOnShoppingCart", false))
        // The stored trip is read on a worker thread and blocked on with get(), the same way
        // storeTrip writes it.
        val stored = Executors.newSingleThreadExecutor().submit(Callable {
            ServiceHub.getObriNoDatabase(activity).tripDao().observeTripByPnr("XYZ789").blockingGet() as Trip
        }).get()
        // The check passes if any passenger on any flight now holds seat 12A.
        assertTrue(stored.flights!!.any { flight -> flight.passengers!!.any { it.seat == "12A" } })
    }
}
