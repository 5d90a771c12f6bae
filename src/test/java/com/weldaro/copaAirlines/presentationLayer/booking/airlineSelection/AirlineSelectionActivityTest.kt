/*
 * Checks the airline screen, opened through the intent its contract builds, against a backend
 * started on a local port. Each test builds the activity, waits until the list shows an airline,
 * then acts on the Compose nodes. The first test reads the stored choice from the shared
 * BookingDefaults, which the setup clears before every test so an earlier pick cannot satisfy the
 * assertion. The second test types into the search field and waits for the list to empty.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.booking3.BookingDefaults
import app.presentation.airline.AirlineSelectionContract
import backend.BackendServer
import device.awaitFrames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The preferred airline screen as the booking form's contract opens it: the stand-in's airlines listed, the tapped one kept for the search. */
@RunWith(RobolectricTestRunner::class)
class AirlineSelectionActivityTest {
    /**
     * The rule is empty because Robolectric builds the activity, not the rule; the rule is only
     * used to find and act on the Compose content the activity sets.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun startBackend() {
        // Both tests wait for airlines that come from this server on port 8089.
        BackendServer.start(8089)
        BookingDefaults.preferredAirline = null
    }

    @Test
    fun tappedAirlineIsKeptForTheSearch() {
        val intent = AirlineSelectionContract().createIntent(ApplicationProvider.getApplicationContext(), Unit)
        val activity = Robolectric.buildActivity(AirlineSelectionActivity::class.java, intent).setup().get()
        // Polls for up to 20 seconds until "Skyvale" shows. Each pass idles the main looper for 50
        // ms to run posted work, and the short sleep gives background loading time to finish.
        val end = System.currentTimeMillis() + 20_000
        while (compose.onAllNodesWithText("Skyvale").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Checks that a second airline is listed alongside the one about to be tapped.
        compose.onNodeWithText("Atlas Air Lines").assertExists()
        compose.onNodeWithText("Skyvale").performClick()
        // Runs the work the click posted, so the choice is stored and finish is called before the
        // asserts below.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! makes the test throw instead of comparing when no airline was stored.
        assertEquals("SV", BookingDefaults.preferredAirline!!.airlineCode)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** A bracket typed into the search is looked for as it stands: no airline's name holds one, so the list empties. */
    @Test
    fun aBracketInTheSearchIsSearchedForAsTyped() {
        val intent = AirlineSelectionContract().createIntent(ApplicationProvider.getApplicationContext(), Unit)
        Robolectric.buildActivity(AirlineSelectionActivity::class.java, intent).setup()
        awaitFrames { compose.onAllNodesWithText("Skyvale").fetchSemanticsNodes().isNotEmpty() }
        // onNode fails unless exactly one node accepts text input, so the search field has to be
        // the only editable node on screen.
        compose.onNode(hasSetTextAction()).performTextInput("(")
        // Waits for the filter to be applied before checking that both airlines are gone.
        awaitFrames { compose.onAllNodesWithText("Skyvale").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Skyvale").assertDoesNotExist()
        compose.onNodeWithText("Atlas Air Lines").assertDoesNotExist()
    }
}
