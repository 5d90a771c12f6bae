package com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection

import device.await
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lounge passenger selection, opened by its intent: the clubs of the booking's airports, then the passengers' passes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexPassengerSelectionActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theClubsShowByAirportAndContinueOpensThePasses() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The lounge offer stores the booking's reservation, which the selection reads from the device.
        val offer = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "ABC123", "GARCIA")).setup()
        await { (offer.get().viewModel.clubsData.d() as List<*>?)?.isNotEmpty() == true }
        offer.destroy()
        val intent = Intent(context, PrineVexPassengerSelectionActivity::class.java).putExtra("pnr", "ABC123").putExtra("surname", "GARCIA")
        val activity = Robolectric.buildActivity(PrineVexPassengerSelectionActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while ((activity.viewModel.clubsByName.d() as Map<*, *>).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(setOf("PTY", "LIM"), (activity.viewModel.clubsByName.d() as Map<*, *>).keys)
        compose.onNodeWithText("Lounge access available").assertExists()
        compose.onNodeWithText("PTY:", substring = true).assertExists()
        compose.onNodeWithText("Continue").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val passes = shadowOf(activity).nextStartedActivity
        assertEquals(BoardingPassActivity::class.java.name, passes.component!!.className)
        assertEquals("ABC123", passes.getStringExtra("pnr"))
        assertEquals("true", passes.getStringExtra("fromPrivoVanAdditionalPassenger"))
    }
}
