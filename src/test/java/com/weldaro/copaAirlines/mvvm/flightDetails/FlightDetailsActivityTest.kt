package com.weldaro.copaAirlines.mvvm.flightDetails

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.obriNo.TripIntentFactory
import backend.BackendServer
import backend.editBackendTrip
import backend.storeBackendTrip
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity
import com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal.UpgradeModalActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexActivity
import device.await
import device.awaitFrames
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Trip details opens the stored booking [pnr] ([extras] as a push adds them); a tap on the flight [route] (none when the push names the flight) opens its details. */
fun ComposeTestRule.openFlightDetails(pnr: String, surname: String, route: String?, extras: Map<String, Any> = emptyMap()): FlightDetailsActivity {
    BackendServer.start(8089)
    startWorkManager()
    val context = ApplicationProvider.getApplicationContext<Context>()
    storeBackendTrip(context, pnr)
    val intent = TripIntentFactory.tripDetailsIntent(pnr, surname, context, true, false, extras["flightKey"] as String?, bundleOf(*extras.toList().toTypedArray()), 0)
    val trip = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup()
    if (route != null) {
        await { onAllNodesWithText(route, substring = true).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(route, substring = true).performClick()
    }
    val opened = shadowOf(trip.get()).nextStartedActivity
    trip.destroy()
    val details = Robolectric.buildActivity(FlightDetailsActivity::class.java, opened).setup().get()
    await { details.viewModel.tripData.value != null }
    return details
}

@RunWith(RobolectricTestRunner::class)
class FlightDetailsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun FlightDetailsActivity.click(control: String): Intent {
        compose.onNodeWithText(control).performScrollTo().performClick()
        await { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    /** Seats on a flight whose check-in is closed opens the seat map page for that flight. */
    @Test
    fun seatsOpenTheSeatMapPage() {
        val seats = compose.openFlightDetails("ABC123", "GARCIA", "PTY → MIA").click("Seats")
        assertEquals(SeatMapWebViewActivity::class.java.name, seats.component!!.className)
        assertEquals(0, seats.getIntExtra("flightItem", -1))
    }

    /** The flight's fare family opens its fare rules, and the flight's special requests their list. */
    @Test
    fun fareRulesAndSpecialRequestsOpenTheirScreens() {
        val details = compose.openFlightDetails("ABC123", "GARCIA", "PTY → MIA")
        val rules = details.click("Fare rules")
        assertEquals(DalneVanActivity::class.java.name, rules.component!!.className)
        assertEquals("ABC123-301", rules.getStringExtra("flightKey"))
        val requests = details.click("Special requests")
        assertEquals(VelnoNexActivity::class.java.name, requests.component!!.className)
        assertEquals("ABC123-301", requests.getStringExtra("flightKey"))
    }

    /** A refresh that the backend cannot answer (it no longer holds the booking) leaves Refresh ready to be tapped again. */
    @Test
    fun aFailedRefreshCanBeTriedAgain() {
        val details = compose.openFlightDetails("ABC123", "GARCIA", "PTY → MIA")
        val restore = editBackendTrip("ABC123") { it.addProperty("pnr", "ZZZ999") }
        try {
            compose.onNodeWithText("Refresh").performScrollTo().performClick()
            await { details.viewModel.isLoading.value == false }
            compose.onNodeWithText("Refresh").assertIsEnabled()
        } finally {
            restore()
        }
    }

    /** An upgrade push (its flag, with the flight) opens the flight's details, which offer the paid upgrade of the booking's message. */
    @Test
    fun anUpgradePushOpensThePaidUpgradeOffer() {
        val details = compose.openFlightDetails("ABC123", "GARCIA", null, mapOf("flightKey" to "ABC123-301", "openPuaFromNotification" to true))
        var offer: Intent? = null
        awaitFrames { offer = shadowOf(details).nextStartedActivity?.takeIf { it.component!!.className == UpgradeModalActivity::class.java.name }; offer != null }
        assertEquals("MSG-ABC123-301", offer!!.getStringExtra("messageId"))
        assertEquals("301", offer!!.getStringExtra("flightNumber"))
    }
}
