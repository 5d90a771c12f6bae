/*
 * Drives manage reservation from its intent factory to the exchanges web page. The backend stub
 * runs and a trip for ABC123 is stored on the device before the screen is built. A tap on Modify
 * itinerary must then start ExchangesWebViewActivity carrying the PNR. Building that activity from
 * the captured intent must make its web view load the rebooking address with pnr and lastName
 * query parameters.
 */
package com.weldaro.copaAirlines.mvvm.manageItineraryModal

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.service.UrlConfig
import backend.BackendServer
import backend.storeBackendTrip
import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity
import device.await
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Manage reservation as trip details opens it (manageReservationIntent): Modify itinerary opens the exchanges page at the rebooking address. */
@RunWith(RobolectricTestRunner::class)
class ManageItineraryActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun modifyItineraryOpensTheRebookingPage() {
        BackendServer.start(8089)
        // Stores the booking on the device before the screen is built from its intent.
        storeBackendTrip(context, "ABC123")
        val intent = ManageItineraryActivity.manageReservationIntent(context, "ABC123", "GARCIA")
        val activity = Robolectric.buildActivity(ManageItineraryActivity::class.java, intent).setup().get()
        // The button appears only once the screen has loaded, so the test polls the semantics
        // tree; onNodeWithText on an empty tree would fail at once.
        await { compose.onAllNodesWithText("Modify itinerary").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Modify itinerary").performClick()
        val exchanges = shadowOf(activity).nextStartedActivity
        assertEquals(ExchangesWebViewActivity::class.java.name, exchanges.component!!.className)
        assertEquals("ABC123", exchanges.getStringExtra("pnr"))

        // The captured intent is reused as it is, so its extras reach the web activity unchanged.
        val web = Robolectric.buildActivity(ExchangesWebViewActivity::class.java, exchanges).setup().get()
        val webView = web.findViewById<android.webkit.WebView>(com.mttnow.android.copa.production.R.id.exchangesWebView)!!
        await { shadowOf(webView).lastLoadedUrl != null }
        // Example: for ABC123 and GARCIA the expected address is rebookingUrl followed by
        // /?pnr=ABC123&lastName=GARCIA; only the pnr extra of the exchanges intent is asserted
        // above.
        assertEquals(UrlConfig.rebookingUrl + "/?pnr=ABC123&lastName=GARCIA", shadowOf(webView).lastLoadedUrl)
    }
}
