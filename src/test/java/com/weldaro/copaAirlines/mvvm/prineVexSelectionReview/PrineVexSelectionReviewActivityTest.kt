package com.weldaro.copaAirlines.mvvm.prineVexSelectionReview

import device.await
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.ResourceHandler
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lounge selection review as ResourceHandler's intent opens it: review then payment, or the purchase confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexSelectionReviewActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun open(confirmation: Boolean): PrineVexSelectionReviewActivity {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val opener = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "ABC123", "GARCIA")).setup()
        // The offer stores the booking's reservation, which the review reads from the device.
        await { (opener.get().viewModel.clubsData.d() as List<*>?)?.isNotEmpty() == true }
        val intent = ResourceHandler.createSelectionReviewIntent(opener.get(), "ABC123", "GARCIA", confirmation, false,
            if (confirmation) "APP-778" else null, hashMapOf("ABC123-301" to "PTY-CLUB"), hashMapOf("ABC123-301" to "LUIS"))
        opener.destroy()
        return Robolectric.buildActivity(PrineVexSelectionReviewActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theReviewContinuesToPaymentWithTheChosenClubs() {
        val activity = open(false)
        compose.onNodeWithText("Copa Club").assertExists()
        compose.onNodeWithText("ABC123 GARCIA").assertExists()
        compose.onNodeWithText("Continue").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val payment = shadowOf(activity).nextStartedActivity
        assertEquals(PrineVexPaymentsActivity::class.java.name, payment.component!!.className)
        assertEquals("GARCIA", payment.getStringExtra("surname"))
        assertEquals(hashMapOf("ABC123-301" to "PTY-CLUB"), payment.getSerializableExtra("selectedClub"))
    }

    @Test
    fun theConfirmationShowsTheApprovalNumberAndNoWayToPayAgain() {
        open(true)
        compose.onNodeWithText("Purchase confirmation").assertExists()
        compose.onNodeWithText("APP-778").assertExists()
        compose.onNodeWithText("Continue").assertDoesNotExist()
    }
}
