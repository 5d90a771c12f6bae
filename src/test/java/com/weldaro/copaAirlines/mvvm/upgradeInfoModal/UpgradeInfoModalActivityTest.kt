/*
 * Tests the upgrade info modal, built from the intent AppDispatcher.createModalIntent makes for a
 * departure and arrival code. open builds the activity and then runs the main looper until it is
 * idle, so posted UI work is done before any assertion. One test uses a route whose text includes
 * the airport note and then closes the modal with its close button. The other uses a route where
 * the general text shows and the note is absent.
 */
package com.weldaro.copaAirlines.mvvm.upgradeInfoModal

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.dispatch.AppDispatcher
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The upgrade info modal as AppDispatcher's modal intent opens it: the hub note only on the routes that have it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class UpgradeInfoModalActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Both airport codes go into the modal's intent, and the modal decides from that route whether
     * to show the note.
     */
    private fun open(departure: String, arrival: String): UpgradeInfoModalActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = AppDispatcher(6).createModalIntent(context, departure, arrival)
        return Robolectric.buildActivity(UpgradeInfoModalActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aHubRouteShowsTheAirportNoteAndCloseEndsTheModal() {
        // PTY to GRU is a route that shows the airport note.
        val activity = open("PTY", "GRU")
        compose.onNodeWithText("Upgrades").assertExists()
        compose.onNodeWithText("offered at the airport", substring = true).assertExists()
        compose.onNodeWithText(activity.getString(com.mttnow.android.copa.production.R.string.boarding_pass_close)).performClick()
        // The close button finishes the activity right away, with no wait needed.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anotherRouteShowsNoHubNote() {
        // PTY to MIA shows the general eligibility text but no airport note.
        open("PTY", "MIA")
        compose.onNodeWithText("Eligible members", substring = true).assertExists()
        compose.onNodeWithText("offered at the airport", substring = true).assertDoesNotExist()
    }
}
