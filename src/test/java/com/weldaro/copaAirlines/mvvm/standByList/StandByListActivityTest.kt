package com.weldaro.copaAirlines.mvvm.standByList

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The stand-by list as flight details opens it (TripIntentFactory's extras), against the backend stand-in: its passengers, or the message of a lookup that fails. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StandByListActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun open(flightNumber: String): StandByListFragment {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Flight details opens the lists for a trip stored on the device, which is where they read it.
        storeBackendTrip(context, "XYZ789")
        val intent = Intent(context, StandByListActivity::class.java).putExtra("pnr", "XYZ789").putExtra("surname", "SMITH")
            .putExtra("flightNumber", flightNumber).putExtra("date", "2031-06-02T06:05:00").putExtra("departureCode", "BOG")
            .putExtra("arrivalCode", "PTY").putExtra("arlineCode", "AL").putExtra("imageUrl", "")
        val activity = Robolectric.buildActivity(StandByListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as StandByListFragment
        val end = System.currentTimeMillis() + 20_000
        while (fragment.viewModel.trips.value == null && fragment.viewModel.error.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun showsTheFlightsPassengersWithTheirSeats() {
        val f = open("144")
        compose.onNodeWithText("SMITH/J 8A").assertExists()
        compose.onNodeWithText("SMITH/M 8B").assertExists()
    }

    @Test
    fun aListThatCannotBeLoadedShowsTheError() {
        open("999")
        // The backend answers 404 (its code is what the app reads as the message), not the empty stored list.
        compose.onNodeWithText("404").assertExists()
    }
}
