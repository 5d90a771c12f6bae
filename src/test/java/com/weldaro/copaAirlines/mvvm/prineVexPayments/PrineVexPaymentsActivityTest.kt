package com.weldaro.copaAirlines.mvvm.prineVexPayments

import device.await
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.prineVex.LoungeSteps
import com.weldaro.copaAirlines.mvvm.prineVexPass.PrineVexPassActivity
import com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection.PrineVexPassengerSelectionActivity
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsScreenConstants
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The lounge payment as the selection review's continue opens it, and the passes a paid one creates. The test does what the web engine does: it sends the
 * payments page the cookies the screen set, posts the card, keeps the page's cookies and hands the page's return to the
 * trip back to the screen's web client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexPaymentsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** The payments screen the review's continue starts (LNG246's two clubs for both travellers), once its page is loaded. */
    private fun open(): Pair<PrineVexPaymentsActivity, WebView> {
        val selection = LoungeSteps.open(PrineVexPassengerSelectionActivity::class.java, LoungeSteps.chooseClubs(compose)) {
            (it.viewModel.clubsState.value as List<*>?)?.size == 2
        }
        val review = LoungeSteps.open(PrineVexSelectionReviewActivity::class.java, LoungeSteps.tap(compose, selection, "Continue")) {
            (it.viewModel.summaryList.value as List<*>).size == 2
        }
        val intent = LoungeSteps.tap(compose, review, "Continue")
        val activity = Robolectric.buildActivity(PrineVexPaymentsActivity::class.java, intent).setup().get()
        // The cookies are set before the address is; the page's view is composed on the test's frame clock.
        await { activity.viewModel.approval.value != null }
        compose.waitForIdle()
        val page = webView(activity.window.decorView)!!
        assertEquals("http://127.0.0.1:8089/web/payments/LNG246", shadowOf(page).lastLoadedUrl)
        return activity to page
    }

    @Test
    fun paidPassesAreCreatedConfirmedAndListedUnderMyPasses() {
        val (activity, page) = open()
        val paid = SeatMapPage.pay(page, "127.0.0.1", "card=4111111111111111&email=ana%40example.com")
        SeatMapPage.leave(page, paid, "LNG246/MORALES")
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val confirmation = shadowOf(activity).nextStartedActivity
        assertEquals(CopaPassConfirmationActivity::class.java.name, confirmation.component!!.className)
        val approval = confirmation.getStringExtra(TripDetailsScreenConstants.PARAM_PAYMENT_ITINERARY)!!
        LoungeSteps.open(CopaPassConfirmationActivity::class.java, confirmation) { (it.viewModel.summaryList.value as List<*>).size == 2 }
        compose.onNodeWithText("Purchase confirmation").assertExists()
        compose.onNodeWithText(approval).assertExists()
        compose.onAllNodesWithText("130.00 USD").assertCountEquals(2) // the subtotal and the total (no taxes)
        compose.onAllNodesWithText("PEDRO MORALES: LIM-CLUB-", substring = true).assertCountEquals(1)

        val offer = LoungeSteps.offer()
        val passes = LoungeSteps.open(PrineVexPassActivity::class.java, LoungeSteps.tap(compose, offer.get(), "Digital passes")) {
            it.prineVexRepositoryHolder.flights.value?.size == 2
        }
        offer.destroy()
        compose.onAllNodesWithText("PTY-CLUB PTY-CLUB-", substring = true).assertCountEquals(2)
        compose.onAllNodesWithText("LIM-CLUB LIM-CLUB-", substring = true).assertCountEquals(2)
        compose.onNodeWithText("Close").performClick()
        assertTrue(passes.isFinishing)
    }

    @Test
    fun theThirdDeclinedCardLeavesWithoutConfirmation() {
        val (activity, page) = open()
        repeat(2) { assertEquals(200, SeatMapPage.pay(page, "127.0.0.1", "card=4111111111111112&email=ana%40example.com").responseCode) }
        SeatMapPage.leave(page, SeatMapPage.pay(page, "127.0.0.1", "card=4111111111111112&email=ana%40example.com"), "LNG246/MORALES")
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
