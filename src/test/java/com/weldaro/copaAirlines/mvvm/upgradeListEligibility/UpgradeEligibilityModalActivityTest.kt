package com.weldaro.copaAirlines.mvvm.upgradeListEligibility

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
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

/** The upgrade eligibility modal as the upgrade waitlist opens it: the flight's passengers from the trip on the device, then close. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class UpgradeEligibilityModalActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theWaitlistOpensTheEligibilityOfTheFlightsPassengers() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        storeBackendTrip(context, "XYZ789") { trip ->
            trip.getAsJsonArray("flights")[0].asJsonObject.addProperty("upgradeEligibility", "ELIGIBLE_LOW_PRIORITY")
        }
        val intent = Intent(context, UpgradeListActivity::class.java).putExtra("pnr", "XYZ789").putExtra("surname", "SMITH")
            .putExtra("flightNumber", "144").putExtra("date", "2031-06-02T06:05:00").putExtra("departureCode", "BOG")
            .putExtra("arrivalCode", "PTY").putExtra("arlineCode", "AL").putExtra("imageUrl", "")
        val opener = Robolectric.buildActivity(UpgradeListActivity::class.java, intent).setup()
        val list = opener.get()
        val fragment = list.supportFragmentManager.findFragmentById(R.id.fragment_container) as UpgradeListFragment
        await { fragment.viewModel.upgradePassengers.value != null }
        compose.onNodeWithText(list.getString(R.string.upgrade_list_modal_48_hours_before_departure_list_item_2)).performClick()
        val modal = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(UpgradeEligibilityModalActivity::class.java.name, modal.component!!.className)
        opener.destroy()

        val activity = Robolectric.buildActivity(UpgradeEligibilityModalActivity::class.java, modal).setup().get()
        await { activity.viewModel.navigation.value != null && activity.viewModel.loading.value == false }
        compose.onNodeWithText("JOHN SMITH").assertExists()
        compose.onNodeWithText("MARY SMITH").assertExists()
        compose.onNodeWithText(activity.getString(R.string.upgrade_list_modal_close_cta)).performClick()
        assertTrue(activity.isFinishing)
    }
}
