/*
 * Tests the add companion screen, built directly from an intent whose extras name the booking,
 * surname, flight and frequent flyer number, against the backend on port 8089. Only the booking
 * code changes between tests. With ABC123 the backend adds the companion and the screen closes.
 * With ZZZ999 it returns an error message, and the screen stays open. The second test then checks
 * that a form with an emptied field cannot be sent.
 */
package com.weldaro.copaAirlines.mvvm.updgradeListAddCompanion

import device.await
import device.awaitText
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add companion, started by its intent (nothing in this version opens it): the companion's booking joins the member's upgrade request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AddCompanionActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    /**
     * Surname GARCIA, flight 301 and the frequent flyer number are fixed. Only pnr varies, and the
     * backend's answer depends on it.
     */
    private fun open(pnr: String) = Robolectric.buildActivity(AddCompanionActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext<Context>(), AddCompanionActivity::class.java)
            .putExtra("pnr", pnr).putExtra("surname", "GARCIA").putExtra("flightNumber", "301").putExtra("ffn", "123456789")).setup().get()

    @Test
    fun theCompanionIsAddedAndTheScreenCloses() {
        val activity = open("ABC123")
        compose.onNodeWithText("Add companion").performClick()
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The view model's onCompanionAdded holds the companion the backend returned for ABC123,
        // whose first name is LUIS.
        assertEquals("LUIS", activity.viewModel.onCompanionAdded.value!!.firstName)
    }

    @Test
    fun aBookingTheBackendDoesNotHoldShowsItsMessageAndAnIncompleteFormCannotBeSent() {
        val activity = open("ZZZ999")
        compose.onNodeWithText("Add companion").performClick()
        // The message combines the booking code, surname and flight number sent in the extras.
        compose.awaitText("No booking ZZZ999 for GARCIA on flight 301")
        assertFalse(activity.isFinishing)
        // The surname field is found by its prefilled text GARCIA. Emptying it leaves the form
        // incomplete.
        compose.onNodeWithText("GARCIA").performTextReplacement("")
        compose.onNodeWithText("Add companion").assertIsNotEnabled()
    }
}
