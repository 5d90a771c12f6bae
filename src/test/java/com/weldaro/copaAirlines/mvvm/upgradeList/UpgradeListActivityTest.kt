/*
 * Tests the upgrade waitlist screen, built from an intent carrying a trip's booking, surname,
 * flight and route extras. open starts the backend and stores trip XYZ789 on the device. It then
 * builds UpgradeListActivity, takes its UpgradeListFragment from the fragment container, and polls
 * the fragment's view model until the passengers or an error flag arrive. Flight 144 yields a list
 * of passengers with their seats. Flight 999 yields the error banner and a retry button.
 */
package com.weldaro.copaAirlines.mvvm.upgradeList

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.callbacks.UpgradeEligibility
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The upgrade waitlist (the flight's passengers; a lookup that fails shows the error and a retry) as flight details opens it (TripIntentFactory's extras), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class UpgradeListActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Only the flight number varies. The other extras describe a fixed BOG to PTY departure for
     * XYZ789.
     */
    private fun open(flightNumber: String): UpgradeListFragment {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Flight details opens the lists for a trip stored on the device, which is where they read it.
        storeBackendTrip(context, "XYZ789")
        val intent = Intent(context, UpgradeListActivity::class.java).putExtra("pnr", "XYZ789").putExtra("surname", "SMITH")
            .putExtra("flightNumber", flightNumber).putExtra("date", "2031-06-02T06:05:00").putExtra("departureCode", "BOG")
            .putExtra("arrivalCode", "PTY").putExtra("arlineCode", "AL").putExtra("imageUrl", "")
        val activity = Robolectric.buildActivity(UpgradeListActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as UpgradeListFragment
        // The wait has a 20-second deadline. The loop also ends once either the passenger list or
        // the error flag is set, so a failing lookup returns early.
        val end = System.currentTimeMillis() + 20_000
        while (fragment.viewModel.upgradePassengers.value == null && fragment.viewModel.errorMessage.value != true && System.currentTimeMillis() < end) {
            // Each pass runs the main looper so results posted from background work reach the
            // LiveData, then sleeps 10 ms.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One final idle lets the Compose content reflect the last value before the test queries
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun showsTheFlightsPassengersWithTheirSeats() {
        val f = open("144")
        compose.onNodeWithText("AL 144 · ", substring = true).assertExists()
        // Each row shows surname/initial, one space, then the seat.
        compose.onNodeWithText("SMITH/J 8A").assertExists()
        compose.onNodeWithText("SMITH/M 8B").assertExists()
    }

    @Test
    fun anUpgradedPassengerGetsNoEligibilityModal() {
        val fragment = open("144")
        // Sets the eligibility directly on the view model instead of loading it.
        fragment.viewModel.eligibility.value = UpgradeEligibility.UPGRADED
        // Drains any for-result starts already queued, so the assertion below sees only what the
        // click starts.
        while (shadowOf(fragment.requireActivity()).nextStartedActivityForResult != null) Unit
        compose.onNodeWithText(fragment.getString(R.string.upgrade_list_modal_48_hours_before_departure_list_item_2)).performClick()
        // No for-result start means the click opened no eligibility modal for an upgraded
        // passenger.
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivityForResult)
    }

    @Test
    fun aListThatCannotBeLoadedShowsTheErrorAndRetry() {
        // The lookup for flight 999 fails, so open returns on the error flag.
        val fragment = open("999")
        compose.onNodeWithText(fragment.getString(R.string.banner_content_ibe_ve_error)).assertExists()
        compose.onNodeWithText(fragment.getString(R.string.retry)).assertExists()
    }
}
