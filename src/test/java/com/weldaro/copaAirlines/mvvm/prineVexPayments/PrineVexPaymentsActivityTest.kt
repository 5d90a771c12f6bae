package com.weldaro.copaAirlines.mvvm.prineVexPayments

import device.await
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.ResourceHandler
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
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
 * The lounge payment as the selection review's continue opens it. The test does what the web engine does: it sends the
 * payments page the cookies the screen set, posts the card, keeps the page's cookies and hands the page's return to the
 * trip back to the screen's web client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexPaymentsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** The payments screen the review's continue starts, once its page is loaded. */
    private fun open(): Pair<PrineVexPaymentsActivity, WebView> {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val opener = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "ABC123", "GARCIA")).setup()
        await { (opener.get().viewModel.clubsData.d() as List<*>?)?.isNotEmpty() == true }
        val review = Robolectric.buildActivity(PrineVexSelectionReviewActivity::class.java, ResourceHandler.createSelectionReviewIntent(opener.get(),
            "ABC123", "GARCIA", false, false, null, hashMapOf("ABC123-301" to "PTY-CLUB"),
            // As the passenger selection groups them: each flight's chosen traveler keys (LUIS GARCIA is traveler 1).
            hashMapOf("ABC123-301" to hashSetOf("1")))).setup()
        opener.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Continue").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(review.get()).nextStartedActivity
        review.destroy()
        val activity = Robolectric.buildActivity(PrineVexPaymentsActivity::class.java, intent).setup().get()
        // The cookies are set before the address is; the page's view is composed on the test's frame clock.
        await { activity.viewModel.approval.value != null }
        compose.waitForIdle()
        val page = webView(activity.window.decorView)!!
        assertEquals("http://127.0.0.1:8089/web/payments/ABC123", shadowOf(page).lastLoadedUrl)
        return activity to page
    }

    @Test
    fun paidPassesOpenTheConfirmationWithTheApprovalNumber() {
        val (activity, page) = open()
        val paid = SeatMapPage.pay(page, "127.0.0.1", "card=4111111111111111&email=luis%40example.com")
        SeatMapPage.leave(page, paid, "ABC123/GARCIA")
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val confirmation = shadowOf(activity).nextStartedActivity
        assertEquals(CopaPassConfirmationActivity::class.java.name, confirmation.component!!.className)
        val approval = confirmation.getStringExtra(TripDetailsScreenConstants.PARAM_PAYMENT_ITINERARY)!!
        assertEquals(6, approval.length)
        Robolectric.buildActivity(CopaPassConfirmationActivity::class.java, confirmation).setup()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Purchase confirmation").assertExists()
        compose.onNodeWithText(approval).assertExists()
    }

    @Test
    fun theThirdDeclinedCardLeavesWithoutConfirmation() {
        val (activity, page) = open()
        repeat(2) { assertEquals(200, SeatMapPage.pay(page, "127.0.0.1", "card=4111111111111112&email=luis%40example.com").responseCode) }
        SeatMapPage.leave(page, SeatMapPage.pay(page, "127.0.0.1", "card=4111111111111112&email=luis%40example.com"), "ABC123/GARCIA")
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
