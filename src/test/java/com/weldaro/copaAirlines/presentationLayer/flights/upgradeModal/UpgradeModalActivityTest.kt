/*
 * Opens UpgradeModalActivity through the same UpgradeModalResultContract its callers use, then
 * checks what the Compose screen shows and what parseResult reads back from the activity's result.
 * open() builds the intent from a six-field model and starts the activity under Robolectric. Each
 * test then finds nodes by their text and reads the result code and intent from the activity's
 * shadow. Accepting yields true with the flight number and date; closing finishes the activity and
 * yields false.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import upgrade.UpgradeModalContractModel
import upgrade.UpgradeModalResultContract

/** The paid upgrade offer as trip and flight details open it (UpgradeModalResultContract), and the answer they read back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class UpgradeModalActivityTest {
    /**
     * An empty rule launches nothing itself; it reaches the Compose content of the activity that
     * open() starts.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val contract = UpgradeModalResultContract()

    private fun open(): UpgradeModalActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = contract.createIntent(context, UpgradeModalContractModel("MSG-ABC123-301", "Upgrade available", "AL", "301", "2031-05-10", "Miami"))
        // Idling the main looper lets the first composition settle before any node is looked up by
        // its text.
        return Robolectric.buildActivity(UpgradeModalActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun acceptingHandsTheFlightBack() {
        val activity = open()
        compose.onNodeWithText("AL 301 · 2031-05-10 · Miami").assertExists()
        compose.onNodeWithText("Upgrade available").assertExists()
        compose.onNodeWithText("Upgrade list").performClick()
        assertEquals(Triple(true, "301", "2031-05-10"), contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }

    @Test
    fun closingAnswersNoUpgrade() {
        val activity = open()
        compose.onNodeWithText(activity.getString(com.mttnow.android.copa.production.R.string.upgrade_list_modal_close_cta)).performClick()
        assertEquals(true, activity.isFinishing)
        assertEquals(false, (contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent) as Triple<*, *, *>).first)
    }
}
