/*
 * Opens trip details for stored booking LNG246, taps its E-tickets control, takes the intent that
 * the control starts and builds the e-tickets screen from that intent alone. The backend server on
 * port 8089 and WorkManager are started before any screen is built. Trip details is destroyed
 * before the e-tickets screen is set up. The test then checks that both Morales travellers are
 * listed with their ticket numbers and that one other number is absent.
 */
package com.weldaro.copaAirlines.mvvm.eTickets

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.obriNo.TripIntentFactory
import backend.BackendServer
import backend.storeBackendTrip
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import device.await
import device.awaitText
import device.startWorkManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E-tickets as trip details' control opens them on a stored trip, before any boarding pass has been opened. */
@RunWith(RobolectricTestRunner::class)
class ETicketsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun eachTravellersTicketOfTheBookingIsListed() {
        BackendServer.start(8089)
        startWorkManager()
        storeBackendTrip(context, "XYZ789")
        // Two trips are stored, so the screens run with more than one booking on the device.
        storeBackendTrip(context, "LNG246")
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java,
            TripIntentFactory.tripDetailsIntent("LNG246", "MORALES", context, true, false, "", null, 48)).setup()
        // fetchSemanticsNodes returns an empty list instead of failing, so this polls until trip
        // details has drawn the control.
        await { compose.onAllNodesWithText("E-tickets").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("E-tickets").performScrollTo().performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can take it with
        // nextStartedActivity.
        await { shadowOf(details.get()).peekNextStartedActivity() != null }
        val eTickets = shadowOf(details.get()).nextStartedActivity
        // Trip details names the travellers too: it is closed, so that only the e-tickets screen is read.
        details.pause().stop().destroy()
        Robolectric.buildActivity(ETicketsActivity::class.java, eTickets).setup()
        compose.awaitText("Ana Morales")
        // Each traveller's name is paired with a check of that traveller's ticket number.
        compose.onNodeWithText("2302124600001").assertExists()
        compose.onNodeWithText("Pedro Morales").assertExists()
        compose.onNodeWithText("2302124600002").assertExists()
        // assertDoesNotExist fails if any node with this text is shown, so the screen must not
        // list this ticket number.
        compose.onNodeWithText("2302198765432").assertDoesNotExist()
    }
}
