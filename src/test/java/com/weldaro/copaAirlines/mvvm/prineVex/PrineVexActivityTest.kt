/*
 * Covers the lounge offer for booking LNG246 through LoungeSteps, which starts the backend stub
 * and waits until both flights are drawn. One test picks a club per flight and checks the map
 * handed to the passenger selection. Another opens a booking the stub does not hold and expects
 * the unavailable message. The third opens the second flight's amenities and hands their result
 * back to the offer. Flight keys such as LNG246-403 begin with the PNR.
 */
package com.weldaro.copaAirlines.mvvm.prineVex

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity
import com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection.PrineVexPassengerSelectionActivity
import device.awaitText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lounge offer of a booking with two flights, and the amenities of one club as the offer opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun eachFlightOffersTheClubsOfItsAirportAndContinueTakesTheChosenOnes() {
        val selection = LoungeSteps.chooseClubs(compose)
        assertEquals(PrineVexPassengerSelectionActivity::class.java.name, selection.component!!.className)
        // Example: choosing Tocumen Concourse B and Jorge Chavez International Level 3 maps
        // LNG246-402 to PTY-CLUB and LNG246-403 to LIM-CLUB.
        assertEquals(hashMapOf("LNG246-402" to "PTY-CLUB", "LNG246-403" to "LIM-CLUB"), selection.getSerializableExtra("selectedClubs"))
    }

    @Test
    fun theOfferOfABookingTheBackendDoesNotHoldSaysSo() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // NOPE00 is a booking the stub does not hold, so the offer must show its error text
        // instead of flights.
        Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "NOPE00", "NOBODY")).setup()
        compose.awaitText("The service is not available right now. Try again later.")
    }

    @Test
    fun theAmenitiesChooseTheClubForTheFlightTheyWereOpenedFrom() {
        val offer = LoungeSteps.offer().get()
        compose.onNodeWithText("Departing from Lima (LIM)").assertExists()
        // Index 1 is the second flight's Amenities button, the Lima departure checked above, so
        // its flightKey extra should be LNG246-403.
        compose.onAllNodesWithText("Amenities")[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val amenities = shadowOf(offer).nextStartedActivityForResult
        assertEquals("LNG246-403", amenities.intent.getStringExtra("flightKey"))
        val activity = LoungeSteps.open(PrineVexAmenitiesActivity::class.java, amenities.intent) { it.viewModel.clubsState.value != null }
        compose.onNodeWithText("Choose this club").performClick()
        // The amenities result is handed to the offer by hand, matched to the request intent,
        // because the two activities are built separately.
        shadowOf(offer).receiveResult(amenities.intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        // Only the flight the amenities were opened from gets a club.
        assertEquals(hashMapOf("LNG246-403" to "LIM-CLUB"), offer.viewModel.clubsByPnr.value)
    }
}
