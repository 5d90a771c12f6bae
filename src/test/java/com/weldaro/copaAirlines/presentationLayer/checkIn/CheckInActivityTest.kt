/*
 * Starts BackendServer and WorkManager before each test. checkIn() goes through
 * SearchReservationActivity first and waits until the trip is readable. It then builds
 * CheckInActivity from createCheckInIntent and waits for the fragment's controller to hold the
 * trip and for its web view to have loaded a URL. visit() hands a URL straight to the web view's
 * client as a history update, so no page really loads. The tests then check the cookies set for
 * the check-in domain and whether a boarding pass screen was started.
 */
package com.weldaro.copaAirlines.presentationLayer.checkIn

import device.await
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.service.UrlConfig
import backend.BackendServer
import backend.storedTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web check-in as trip details and flight details open it (CheckInActivity.createCheckInIntent), after the booking was found for check-in. */
@RunWith(RobolectricTestRunner::class)
class CheckInActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
    }

    /** Finds the booking for check-in, which stores it among the device's trips, then opens its web check-in. */
    private fun checkIn(pnr: String, lastName: String, groupKeys: String?): CheckInFragment {
        val search = Robolectric.buildActivity(SearchReservationActivity::class.java).setup().get()
        search.binding.pnr.setText(pnr)
        search.binding.lastName.setText(lastName)
        search.binding.searchButton.performClick()
        await { search.isFinishing }
        // The booking is stored once add-new-trip answers; check-in reads it once, when it opens.
        await { runCatching { storedTrip(search, pnr) }.isSuccess }
        // With groupKeys null, no groupPNR cookie is expected; with "1", the second test expects
        // groupPNR=1 and the last name as groupName.
        val intent = CheckInActivity.createCheckInIntent(pnr, lastName, groupKeys, ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as CheckInFragment
        // Both conditions must hold before lastLoadedUrl is read, so the first test's URL check
        // does not see an empty web view.
        await { fragment.controller?.trip != null && shadowOf(fragment.binding!!.webView).lastLoadedUrl != null }
        return fragment
    }

    private fun visit(fragment: CheckInFragment, url: String) {
        val webView: WebView = fragment.binding!!.webView
        // Calls doUpdateVisitedHistory on the client the fragment installed, so the URL reaches
        // the fragment's handling as if the page had navigated there.
        shadowOf(webView).webViewClient.doUpdateVisitedHistory(webView, url, false)
    }

    @Test
    fun itineraryPageLoadsAndItsBoardingPassLinkOpensTheBoardingPass() {
        val fragment = checkIn("CHK777", "TORRES", null)
        // The first URL is the check-in base, then /itinerary/, then the booking code.
        assertEquals("${UrlConfig.checkInUrl}/itinerary/CHK777", shadowOf(fragment.binding!!.webView).lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie("https://" + fragment.getString(R.string.domain_check_in))
        // The cookie string is used as the assertion message, so a failure shows what was set.
        assertTrue(cookies, cookies.contains("origin=app") && cookies.contains("deviceOrigin=true") && !cookies.contains("groupPNR"))

        visit(fragment, "http://127.0.0.1:8089/web/check-in/boarding-pass?pnr=CHK777&flight=455")
        // flight=455 from the visited URL and the searched surname TORRES must arrive as extras of
        // the started BoardingPassActivity.
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(BoardingPassActivity::class.java.name, opened.component!!.className)
        assertEquals("TORRES", opened.getStringExtra("surname"))
        assertEquals("455", opened.getStringExtra("flightNumber"))
        assertTrue(opened.getBooleanExtra("needToRefreshTrip", false))
    }

    @Test
    fun groupBookingWithoutChosenTravellersOpensNoBoardingPass() {
        val fragment = checkIn("GRP555", "RUIZ", "1")
        val cookies = CookieManager.getInstance().getCookie("https://" + fragment.getString(R.string.domain_check_in))
        assertTrue(cookies, cookies.contains("groupPNR=1") && cookies.contains("groupName=RUIZ"))
        visit(fragment, "http://127.0.0.1:8089/web/check-in/boarding-pass?pnr=GRP555&flight=455")
        // Null means that visiting the group booking's boarding pass URL started nothing.
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
    }
}
