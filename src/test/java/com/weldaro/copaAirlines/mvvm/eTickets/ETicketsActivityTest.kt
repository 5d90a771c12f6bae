package com.weldaro.copaAirlines.mvvm.eTickets

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.data.ServiceHub
import app.trips2.BoardingPassDao
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import device.awaitText
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E-tickets as trip details opens them: the booking's stored tickets, one card each. */
@RunWith(RobolectricTestRunner::class)
class ETicketsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(pnr: String) {
        Robolectric.buildActivity(ETicketsActivity::class.java,
            ETicketsActivity.getIntent(context, pnr, false, arrayListOf("1"))).setup()
    }

    @Test
    fun storedTicketsAreListed() {
        val pass = BoardingPass("bp1", "ABC123", "GARCIA", "2302112345678", "2031-05-10T08:15:00", "1", "1", "14C", "B12",
            "07:35", "M1GARCIA", false, "LUIS", "GARCIA", "301", "Panama City", "PTY", "Miami", "MIA", "11:40", "AL", "301", "AL",
            "2", false, false, false, false, null)
        // Room refuses the main thread; the app writes on its io threads.
        Executors.newSingleThreadExecutor().submit(Callable {
            BoardingPassDao.replaceByPnr(ServiceHub.getObriNoDatabase(context).boardingPassDao(), listOf(pass), "ABC123", listOf("301"))
        }).get()
        open("ABC123")
        compose.awaitText("LUIS GARCIA")
        compose.onNodeWithText("2302112345678").assertExists()
    }

    @Test
    fun bookingWithoutTicketsSaysSo() {
        open("NOPE42")
        compose.awaitText("No e-tickets for this reservation.")
    }
}
