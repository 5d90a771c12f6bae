/*
 * Opens the booking web page activity with a round-trip search packed into intent extras. It then
 * checks the address the activity loads and how it reacts to the pages it visits. open() fills in
 * adults, children, one origin and one destination as JSON, plus a date range, then waits for the
 * WebView's first load. The tests inspect that URL, or call the WebView client's history hook
 * directly with a path, as a page navigation would.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booking page as the round-trip form's search opens it: the address built from the search, and the confirmation and booking-panel pages it watches for. */
@RunWith(RobolectricTestRunner::class)
class BookingWebViewActivityTest {

    private fun open(): BookingWebViewActivity {
        // A fixed start date, with the return nine days later.
        val start = LocalDate.of(2030, 3, 1)
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookingWebViewActivity::class.java)
            .putExtra("isFromTab", 0).putExtra("ADULTS", 2).putExtra("CHILDREN", 1)
            
            .putExtra("ORIGINS", """[{"code":"PTY","name":"Tocumen International","city":"Panama City","country":"Panama","countryCode":"PA","isCodeShare":false,"displayPriority":"1","thesaurus":[]}]""")
            .putExtra("DESTINATIONS", """[{"code":"MIA","name":"Miami International","city":"Miami","country":"United States","countryCode":"US","isCodeShare":false,"displayPriority":"1","thesaurus":[]}]""")
            .putExtra("startDate_roundTrip", start).putExtra("endDate_roundTrip", start.plusDays(9))
        val activity = Robolectric.buildActivity(BookingWebViewActivity::class.java, intent).setup().get()
        // Waits up to 20 seconds, idling the main looper in 20 ms steps, until the WebView reports
        // a loaded address. The loop can also run out with none loaded and still return.
        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(activity.binding.webView).lastLoadedUrl == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun searchAddressAndConfirmationPage() {
        val activity = open()
        val web = shadowOf(activity.binding.webView)
        val url = web.lastLoadedUrl
        // The address must be the base from resources followed by a query.
        assertTrue(url, url.startsWith(activity.getString(R.string.booking_url) + "?"))
        assertTrue(url, url.contains("adults=2") && url.contains("children=1"))
        // The airports must appear as origin first, then destination.
        assertTrue(url, url.contains("&area1=PTY&area2=MIA"))
        // Only checks that both dates are present, not their format.
        assertTrue(url, url.contains("&date1=") && url.contains("&date2="))

        // Calls the client's visited-history hook as a navigation to the confirmation path would.
        web.webViewClient.doUpdateVisitedHistory(activity.binding.webView, activity.getString(R.string.booking_url) + "/confirmation", false)
        // Once the confirmation page is reached, the close button must be showing.
        assertEquals(View.VISIBLE, activity.binding.headerBtnClose.visibility)
        activity.binding.headerBtnClose.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun bookingPanelPageClosesWithItsCode() {
        val activity = open()
        val web = shadowOf(activity.binding.webView)
        // Reaching the booking-panel path finishes the activity with no click needed.
        web.webViewClient.doUpdateVisitedHistory(activity.binding.webView, activity.getString(R.string.booking_url) + "/booking-panel", false)
        assertTrue(activity.isFinishing)
        // This page closes with result code 2, not RESULT_OK.
        assertEquals(2, shadowOf(activity).resultCode)
    }
}
