/*
 * Carries the lounge flow from the offer's chosen clubs into the passenger selection and waits
 * until both flights are loaded. It then checks that each traveller appears once per flight.
 * Continue must start the review with every traveller selected on each flight and the clubs
 * carried over unchanged.
 */
package com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.weldaro.copaAirlines.mvvm.prineVex.LoungeSteps
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The choice of travellers the lounge offer continues to: each chosen flight's travellers, then the review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexPassengerSelectionActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theTravellersOfEachFlightContinueToTheReview() {
        val activity = LoungeSteps.open(PrineVexPassengerSelectionActivity::class.java, LoungeSteps.chooseClubs(compose)) {
            (it.viewModel.clubsState.value as List<*>?)?.size == 2
        }
        // Two nodes each, one per flight, since both travellers are listed on both flights.
        compose.onAllNodesWithText("ANA MORALES").assertCountEquals(2)
        compose.onAllNodesWithText("PEDRO MORALES").assertCountEquals(2)
        val review = LoungeSteps.tap(compose, activity, "Continue")
        assertEquals(PrineVexSelectionReviewActivity::class.java.name, review.component!!.className)
        // Example: with nobody unticked, each flight key maps to the traveller ids 1 and 2.
        assertEquals(hashMapOf("LNG246-402" to setOf("1", "2"), "LNG246-403" to setOf("1", "2")), review.getSerializableExtra("selectedPassenger"))
        assertEquals(hashMapOf("LNG246-402" to "PTY-CLUB", "LNG246-403" to "LIM-CLUB"), review.getSerializableExtra("selectedClub"))
    }
}
