/*
 * Checks the selection review in two modes. Reached through the lounge flow, it prices each club
 * per traveller, totals the prices and continues to payment with the chosen clubs. Built by
 * open(true), with confirmation on and an approval number, it is the purchase confirmation: it
 * shows that number and no Continue button. open first waits for the offer for ABC123 to load its
 * clubs, because the offer stores the reservation that the review reads from the device.
 */
package com.weldaro.copaAirlines.mvvm.prineVexSelectionReview

import device.await
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.data.ResourceHandler
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.prineVex.LoungeSteps
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection.PrineVexPassengerSelectionActivity
import com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lounge selection review as the passenger selection opens it (review then payment), or the purchase confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexSelectionReviewActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Builds a review for ABC123 with one flight key, ABC123-301; confirmation chooses the mode
     * and whether an approval number is passed.
     */
    private fun open(confirmation: Boolean): PrineVexSelectionReviewActivity {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val opener = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "ABC123", "GARCIA")).setup()
        // The offer stores the booking's reservation, which the review reads from the device.
        await { (opener.get().viewModel.clubsData.value as List<*>?)?.isNotEmpty() == true }
        // The arguments go in order: activity, pnr, surname, the confirmation flag, false, the
        // approval number or null, then two maps keyed by ABC123-301.
        val intent = ResourceHandler.createSelectionReviewIntent(opener.get(), "ABC123", "GARCIA", confirmation, false,
            if (confirmation) "APP-778" else null, hashMapOf("ABC123-301" to "PTY-CLUB"), hashMapOf("ABC123-301" to "LUIS"))
        // The offer is destroyed once the intent exists; the reservation it stored stays on the
        // device for the review.
        opener.destroy()
        // Idling runs the review's posted work before the caller inspects the screen.
        return Robolectric.buildActivity(PrineVexSelectionReviewActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theReviewShowsThePriceOfEachPassAndContinuesToPayment() {
        val selection = LoungeSteps.open(PrineVexPassengerSelectionActivity::class.java, LoungeSteps.chooseClubs(compose)) {
            (it.viewModel.clubsState.value as List<*>?)?.size == 2
        }
        val activity = LoungeSteps.open(PrineVexSelectionReviewActivity::class.java, LoungeSteps.tap(compose, selection, "Continue")) {
            (it.viewModel.summaryList.value as List<*>).size == 2
        }
        // Example: two travellers on each flight give 2 × 35.00 + 2 × 30.00 = 70.00 + 60.00 =
        // 130.00 USD.
        compose.onNodeWithText("Tocumen Concourse B: 2 × 35.00 USD").assertExists()
        compose.onNodeWithText("Jorge Chavez International Level 3: 2 × 30.00 USD").assertExists()
        // With no taxes the subtotal equals the total, so 130.00 USD appears exactly twice.
        compose.onAllNodesWithText("130.00 USD").assertCountEquals(2) // the subtotal and the total (no taxes)
        val payment = LoungeSteps.tap(compose, activity, "Continue")
        assertEquals(PrineVexPaymentsActivity::class.java.name, payment.component!!.className)
        assertEquals(hashMapOf("LNG246-402" to "PTY-CLUB", "LNG246-403" to "LIM-CLUB"), payment.getSerializableExtra("selectedClub"))
    }

    @Test
    fun theConfirmationShowsTheApprovalNumberAndNoWayToPayAgain() {
        open(true)
        compose.onNodeWithText("Purchase confirmation").assertExists()
        compose.onNodeWithText("APP-778").assertExists()
        // A confirmation must offer no way to pay again.
        compose.onNodeWithText("Continue").assertDoesNotExist()
    }
}
