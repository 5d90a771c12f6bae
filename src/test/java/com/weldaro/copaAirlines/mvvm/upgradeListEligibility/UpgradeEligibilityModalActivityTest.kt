/*
 * Follows the path from a flight's details to the upgrade eligibility modal. openFlightDetails
 * opens the flight, and its Upgrade list button yields the intent that builds UpgradeListActivity.
 * Once the fragment's passengers load, the list item starts the modal for a result. The test
 * destroys the list, builds UpgradeEligibilityModalActivity from that intent, and waits for its
 * view model to finish loading. It then checks the eligibility label and both passengers, and that
 * the close button finishes the modal.
 */
package com.weldaro.copaAirlines.mvvm.upgradeListEligibility

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.flightDetails.openFlightDetails
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListActivity
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment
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

/** The upgrade eligibility modal as the upgrade waitlist of a flight's details opens it: the flight's eligibility and passengers from the trip on the device, then close. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class UpgradeEligibilityModalActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theWaitlistOpensTheEligibilityOfTheFlightsPassengers() {
        // Details are opened for booking XYZ789, surname SMITH, and the flight shown as BOG → PTY.
        val details = compose.openFlightDetails("XYZ789", "SMITH", "BOG → PTY")
        compose.onNodeWithText("Upgrade list").performScrollTo().performClick()
        // The list is built from the exact intent flight details started.
        val opener = Robolectric.buildActivity(UpgradeListActivity::class.java, shadowOf(details).nextStartedActivity).setup()
        val list = opener.get()
        val fragment = list.supportFragmentManager.findFragmentById(R.id.fragment_container) as UpgradeListFragment
        // The list item is clicked only after the passengers have loaded.
        await { fragment.viewModel.upgradePassengers.value != null }
        compose.onNodeWithText(list.getString(R.string.upgrade_list_modal_48_hours_before_departure_list_item_2)).performClick()
        // The modal is started for a result, so it is read from the for-result queue.
        val modal = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(UpgradeEligibilityModalActivity::class.java.name, modal.component!!.className)
        // Destroying the list first leaves only the modal's content for the Compose rule's text
        // lookups.
        opener.destroy()

        val activity = Robolectric.buildActivity(UpgradeEligibilityModalActivity::class.java, modal).setup().get()
        // Waits until the view model has set a navigation value and loading is false, so the
        // eligibility and names are drawn.
        await { activity.viewModel.navigation.value != null && activity.viewModel.loading.value == false }
        compose.onNodeWithText("Eligible low priority").assertExists()
        compose.onNodeWithText("JOHN SMITH").assertExists()
        compose.onNodeWithText("MARY SMITH").assertExists()
        compose.onNodeWithText(activity.getString(R.string.upgrade_list_modal_close_cta)).performClick()
        assertTrue(activity.isFinishing)
    }
}
