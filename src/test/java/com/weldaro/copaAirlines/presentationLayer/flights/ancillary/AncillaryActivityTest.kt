/*
 * Opens trip details for a stored trip, taps its travel options row and follows the upgrade card
 * to an external view intent. The test first starts BackendServer on port 8089, calls
 * startWorkManager, and stores trip ABC123. Storing the trip edits its JSON so that the first
 * flight can request an upgrade and insurance is shown. Compose content is reached through the
 * empty compose rule, and await polls until the wanted text has a semantics node.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.ancillary

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.obriNo.TripIntentFactory
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import device.await
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The travel options (ancillaries) as trip details opens them, and the upgrade offer the backend stand-in gives for the booking. */
@RunWith(RobolectricTestRunner::class)
class AncillaryActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Matches on substrings and returns a boolean instead of asserting, so await can poll it while
     * the content loads.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun travelOptionsShowTheCardsAndTheUpgradeCardOpensTheBookingsOffer() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        startWorkManager()
        // The lambda edits the trip's JSON before it is stored. Setting canRequestUpgrade on
        // flights[0] is expected to make the upgrade card appear among the ancillaries.
        storeBackendTrip(context, "ABC123") { trip ->
            trip.getAsJsonArray("flights")[0].asJsonObject.addProperty("canRequestUpgrade", true)
            trip.getAsJsonObject("insurance").addProperty("showInsurance", true)
        }
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
            TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, false, false, null, null, 240)).setup().get()
        await { shows("Travel options") }
        compose.onNodeWithText("Travel options").performScrollTo().performClick()
        // The travel options tap must start AncillaryActivity at once, carrying pnr ABC123.
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(AncillaryActivity::class.java.name, intent.component!!.className)
        assertEquals("ABC123", intent.getStringExtra("pnr"))

        val activity = Robolectric.buildActivity(AncillaryActivity::class.java, intent).setup().get()
        val upgrade = activity.getString(R.string.ancillary_details_upgrade_tille)
        await { shows(upgrade) }
        // Taps the first node whose text exactly matches the upgrade title.
        compose.onAllNodesWithText(upgrade)[0].performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val offer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, offer.action)
        // The offer opens as a VIEW intent whose path ends with the booking's pnr.
        assertEquals("/web/upgrade/ABC123", offer.data!!.path)
    }
}
