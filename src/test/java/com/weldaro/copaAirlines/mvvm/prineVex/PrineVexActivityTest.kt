package com.weldaro.copaAirlines.mvvm.prineVex

import device.await
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.ResourceHandler
import app.prinevex.screens.Club
import app.prinevex.screens.NavigateToAmenitiesFunction
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity
import com.weldaro.copaAirlines.mvvm.prineVexPass.PrineVexPassActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lounge offer as trip details opens it, and the amenities of one club as the offer opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PrineVexActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    @Test
    fun theClubsOfTheContentServiceAreOfferedAndAChosenClubIsKeptPerFlight() {
        val activity = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "ABC123", "GARCIA")).setup().get()
        // The cards are fetched, stored in the lounge database and read back from it.
        await { (activity.viewModel.clubsData.d() as List<*>?)?.isNotEmpty() == true }
        val clubs = activity.viewModel.clubsData.d() as List<Club>
        assertEquals(listOf("PTY-CLUB", "LIM-CLUB"), clubs.map { it.id })
        assertEquals("Tocumen Concourse B", clubs[0].location)
        compose.onNodeWithText("GARCIA").assertExists()

        NavigateToAmenitiesFunction(activity.viewModel)("PTY-CLUB")
        shadowOf(Looper.getMainLooper()).idle()
        val amenities = shadowOf(activity).nextStartedActivityForResult
        assertEquals(101, amenities.requestCode)
        assertEquals(PrineVexAmenitiesActivity::class.java.name, amenities.intent.component!!.className)
        assertEquals("PTY-CLUB", amenities.intent.getStringExtra("prineVexId"))
        shadowOf(activity).receiveResult(amenities.intent, Activity.RESULT_OK,
            Intent().putExtra("flightKey", "ABC123-301").putExtra("prineVexId", "PTY-CLUB"))
        assertEquals(hashMapOf("ABC123-301" to "PTY-CLUB"), activity.viewModel.clubsByPnr.d())
        // A cancelled choice leaves the chosen clubs as they are.
        shadowOf(activity).receiveResult(amenities.intent, Activity.RESULT_CANCELED, null)
        assertEquals(hashMapOf("ABC123-301" to "PTY-CLUB"), activity.viewModel.clubsByPnr.d())

        compose.onNodeWithText("Digital passes").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val passes = shadowOf(activity).nextStartedActivity
        assertEquals(PrineVexPassActivity::class.java.name, passes.component!!.className)
        assertEquals("ABC123", passes.getStringExtra("pnr"))
    }

    @Test
    fun amenitiesShowTheChosenClubAndHandItBack() {
        val opener = Robolectric.buildActivity(PrineVexActivity::class.java, PrineVexActivity.intent(context, "ABC123", "GARCIA")).setup()
        val intent = ResourceHandler.createAmenitiesIntent(opener.get(), "ABC123", "GARCIA", "LIM-CLUB", "ABC123-301", null)
        opener.destroy()
        val activity = Robolectric.buildActivity(PrineVexAmenitiesActivity::class.java, intent).setup().get()
        await { activity.viewModel.clubsState.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Jorge Chavez International Level 3").assertExists()
        compose.onNodeWithText("Lounge with a view of the runway").assertExists()
        compose.onNodeWithText("Choose this club").performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("LIM-CLUB", shadowOf(activity).resultIntent.getStringExtra("prineVexId"))
        assertEquals("ABC123-301", shadowOf(activity).resultIntent.getStringExtra("flightKey"))
    }
}
