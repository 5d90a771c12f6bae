package com.weldaro.copaAirlines.mvvm.prineVexPass

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import device.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My passes as the lounge offer's "Digital passes" opens them: the clubs kept in the lounge database, then close. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexPassActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun thePassesShowTheStoredClubsAndClose() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val offer = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "ABC123", "GARCIA")).setup()
        await { (offer.get().viewModel.clubsData.d() as List<*>?)?.isNotEmpty() == true }
        compose.onNodeWithText("Digital passes").performClick()
        val intent = shadowOf(offer.get()).nextStartedActivity
        offer.destroy()

        val activity = Robolectric.buildActivity(PrineVexPassActivity::class.java, intent).setup().get()
        await { (activity.prineVexRepositoryHolder.clubsData.d() as List<*>?)?.isNotEmpty() == true }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("GARCIA", activity.prineVexRepositoryHolder.surname)
        compose.onNodeWithText("Club(id=PTY-CLUB", substring = true).assertExists()
        compose.onNodeWithText("Club(id=LIM-CLUB", substring = true).assertExists()
        compose.onNodeWithText("Close").performClick()
        assertTrue(activity.isFinishing)
    }
}
