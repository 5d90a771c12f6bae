/*
 * Starts MainActivity under Robolectric with the backend server on port 8089 and checks what the
 * home tab shows. It also checks where its controls, dynamic shortcuts, widget extras and a
 * pending seat payment lead. Trips reach the device either through storeTrip, which writes with
 * TripDao.replaceTripsAndClearStale on a worker thread, or through storeBackendTrip. The app reads
 * trips on io threads, so tests poll with startedUntil or looper loops before they assert. started
 * drains the activity's recorded starts, and tests call it once right after start to discard
 * launches made while the screen came up.
 */
package com.weldaro.copaAirlines.mvvm.home

import device.accountHost
import device.await
import device.awaitText
import device.startMainActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.data.ServiceHub
import app.paylater3.UiHelpers
import app.trips2.TripDao
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.weldaro.copaAirlines.domainLayer.models.ShortcutType
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCurrency
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsSummaryValues
import com.weldaro.copaAirlines.domainLayer.models.entities.CancelledInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ChannelInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ConfirmEmailInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.Currency
import com.weldaro.copaAirlines.domainLayer.models.entities.DateInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ExchangeInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.InsuranceInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.PaymentInformation
import com.weldaro.copaAirlines.domainLayer.models.entities.PriceLockInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ReBookingInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.RedemptionInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.RevenueInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ScheduleChangeInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import java.time.Duration
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home tab as the main screen starts it, and the shortcuts and widget taps that MainActivity hands to it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeFragmentNewTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs two seconds of main-looper time, so the navigation and UI work a tap posted can finish
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Each call builds a new MainActivity. Tests call it again to get back to a fresh home tab
     * instead of navigating back.
     */
    private fun start(intent: Intent = Intent(context, MainActivity::class.java)): MainActivity =
        startMainActivity(intent).also { idle() }

    /**
     * nextStartedActivity removes each intent it returns and gives null once none is left, which
     * ends the sequence. The list therefore holds only starts not read before.
     */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** The activities started until one of [className] is among them: trips are read on io threads, as in the app. */
    private fun startedUntil(activity: Activity, className: String): List<Intent> {
        // Up to 50 rounds of a 100 ms sleep and a looper idle, about five seconds. Whatever was
        // seen is returned even if the class never started, and the caller's assertion then fails.
        val seen = started(activity).toMutableList()
        for (i in 0 until 50) {
            if (seen.any { it.component?.className == className }) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            seen += started(activity)
        }
        return seen
    }

    /** A trip stored as the app stores the trips it gets from the backend (TripDao.replaceTripsAndClearStale). */
    private fun storeTrip(pnr: String, surname: String, destination: String) {
        // Only the pnr, surname and destination name come from the arguments; every other
        // constructor value is a constant.
        val trip = Trip(pnr, null, surname, null, "2302100000000", false, false, emptyList(),
            PaymentInformation(emptyList(), "One way", 100.0, 20.0, 120.0, false), emptyList(), emptyList(), listOf("k1"),
            "Holidays", null, 5L, DestinationInfo(destination, "pty.jpg", "PTY"), DateInfo("2026-01-01", "2026-02-01"),
            RevenueInfo(false), RedemptionInfo(true, 12500.0, null), ChannelInfo(false), InsuranceInfo(false, null), Currency("USD"),
            ScheduleChangeInfo(false), ReBookingInfo(null), PriceLockInfo(null, false), CancelledInfo(false, true),
            ConfirmEmailInfo(false), ExchangeInfo(true))
        // Room refuses the main thread; the app writes on its io threads.
        Executors.newSingleThreadExecutor().submit(Callable {
            // get() blocks until the write is done, so the activity started next can already read
            // the trip.
            TripDao.replaceTripsAndClearStale(ServiceHub.getObriNoDatabase(context).tripDao(), listOf(trip))
        }).get()
    }

    @Test
    fun homeIsTheStartTabAndShowsTheStoredTripsAndLinks() {
        BackendServer.start(8089)
        storeTrip("ABC123", "SMITH", "Panama")
        val activity = start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The nav host must sit on the home destination, with HomeFragmentNew as its primary
        // fragment, before any tap.
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragmentNew)
        // Discards starts made while the main screen came up, so single() below sees only the
        // tap's intent.
        started(activity)

        // The stored trips are read on an io thread; the tab shows them once they are back on the main thread.
        for (i in 0 until 50) {
            // The row text joins the destination and the pnr with two spaces, taking both from
            // storeTrip above.
            if (compose.onAllNodesWithText("Panama  ABC123").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        compose.onNodeWithText("Panama  ABC123").assertExists().performClick()
        idle()
        // single() fails on zero or several starts, so the tap must start exactly one screen, trip
        // details, carrying pnr ABC123.
        val details = started(activity).single()
        assertEquals(TripDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("ABC123", details.getStringExtra("pnr"))

        compose.onNodeWithText("Add a trip", substring = true).performScrollTo().performClick()
        idle()
        assertEquals(AddTripActivity::class.java.name, started(activity).single().component!!.className)
        compose.onNodeWithText("Contact us", substring = true).performScrollTo().performClick()
        idle()
        // Contact us stays inside the main screen: it changes the nav destination rather than
        // starting an activity.
        assertEquals(R.id.contactUsFragment, host.navController.currentDestination!!.id)
        // A new main screen is started so the footer link is tapped from home and not from the
        // contact page.
        val footer = start()
        compose.onNodeWithText("Terms and conditions").performScrollTo().performClick()
        idle()
        assertEquals(R.id.termsAndConditionsFragment, accountHost(footer).navController.currentDestination!!.id)
    }

    @Test
    fun quickActionsOpenFlightStatusCheckInAndMyTrips() {
        BackendServer.start(8089)
        // Its flight's check-in is open.
        storeBackendTrip(context, "CHK777")
        val activity = start()
        val host = accountHost(activity)
        started(activity)
        compose.onNodeWithText("Flight status").performScrollTo().performClick()
        // startedUntil polls because the flight status screen may start only after trips are read
        // on io threads.
        assertTrue(FlightStatusSearchActivity::class.java.name in startedUntil(activity, FlightStatusSearchActivity::class.java.name).map { it.component!!.className })

        // Check-in offers the trip that can check in.
        compose.onNodeWithText("Check-in").performScrollTo().performClick()
        // The dialog appears only after the tap's work runs, hence the await; position 0 clicks
        // its first row.
        await { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(R.id.checkInFragment, host.navController.currentDestination!!.id)

        // A new main screen is needed because check-in has moved the nav host away from home.
        val again = start()
        compose.onNodeWithText("My trips").performScrollTo().performClick()
        idle()
        assertEquals(R.id.myTripsFragment, accountHost(again).navController.currentDestination!!.id)
    }

    @Test
    fun aTripOffersItsBoardingPassAndItsEmailConfirmation() {
        BackendServer.start(8089)
        // Before storing, the trip is changed: email confirmation is turned on and each passenger
        // of its first flight is marked checked in.
        storeBackendTrip(context, "CHK777") { trip ->
            trip.getAsJsonObject("confirmEmail").addProperty("isAbleToConfirmEmail", true)
            trip.getAsJsonArray("flights")[0].asJsonObject.getAsJsonArray("passengers").forEach { it.asJsonObject.addProperty("checkedIn", true) }
        }
        val activity = start()
        started(activity)
        compose.awaitText("Boarding pass")
        compose.onNodeWithText("Boarding pass").performClick()
        idle()
        val pass = started(activity).single()
        assertEquals(BoardingPassActivity::class.java.name, pass.component!!.className)
        // The boarding pass intent must carry flight number 455 of trip CHK777.
        assertEquals("455", pass.getStringExtra("flightNumber"))

        // The substring match finds the text that holds the pnr, and single() again requires
        // exactly one start.
        compose.onNodeWithText("CHK777", substring = true).performClick()
        idle()
        assertEquals(SollaVanActivity::class.java.name, started(activity).single().component!!.className)
    }

    @Test
    fun eachShortcutOpensTheDestinationItNames() {
        BackendServer.start(8089)
        // The device store outlives a test; trips that earlier tests stored would change where check-in goes.
        Executors.newSingleThreadExecutor().submit { ServiceHub.getObriNoDatabase(context).clearAllTables() }.get()
        // Shortcuts published by the first start are keyed by id, which open() looks up as each
        // ShortcutType's name; getValue throws if one is missing.
        val shortcuts = start().getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.associateBy { it.id }
        // open starts MainActivity with the shortcut's own intent and returns the nav destination
        // and the class names started. For check-in and flight status it polls until the expected
        // screen starts; for the other types it reads the starts once.
        fun open(type: ShortcutType): Pair<Int, List<String>> {
            val activity = start(shortcuts.getValue(type.name).intent!!)
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            val expected = mapOf(ShortcutType.CHECK_IN to SearchReservationActivity::class.java.name,
                ShortcutType.FLIGHT_STATUS to FlightStatusSearchActivity::class.java.name)[type]
            val opened = if (expected == null) started(activity) else startedUntil(activity, expected)
            return host.navController.currentDestination!!.id to opened.map { it.component!!.className }
        }
        // Booking and my trips stay inside the main screen, so only the destination (first) is
        // checked.
        assertEquals(R.id.bookingPanelFragment, open(ShortcutType.BOOKING).first)
        assertEquals(R.id.myTripsFragment, open(ShortcutType.MY_TRIPS).first)
        // No stored trip can check in: check-in asks for a booking.
        assertTrue(SearchReservationActivity::class.java.name in open(ShortcutType.CHECK_IN).second)
        assertTrue(FlightStatusSearchActivity::class.java.name in open(ShortcutType.FLIGHT_STATUS).second)
    }

    @Test
    fun widgetOpensTheTripItNamesOrAddTrip() {
        BackendServer.start(8089)
        storeTrip("XYZ789", "JONES", "Lima")
        // The extra holds a WidgetRedirectType naming the trip's pnr and surname, and the main
        // screen must start trip details for it.
        val trip = start(Intent(context, MainActivity::class.java)
            .putExtra("WIDGET_DESTINATION_KEY", WidgetRedirectType.TripDetail("XYZ789", "JONES")))
        // single with a predicate allows other starts but requires exactly one trip details
        // intent.
        val details = startedUntil(trip, TripDetailsActivity::class.java.name).single { it.component!!.className == TripDetailsActivity::class.java.name }
        assertEquals("XYZ789", details.getStringExtra("pnr"))

        // AddTrip names no trip, and the add trip screen must be among the starts read right after
        // this start idles.
        val addTrip = start(Intent(context, MainActivity::class.java).putExtra("WIDGET_DESTINATION_KEY", WidgetRedirectType.AddTrip))
        assertTrue(AddTripActivity::class.java.name in started(addTrip).map { it.component!!.className })
    }

    @Test
    fun aPendingSeatPaymentShowsItsBannerOverHome() {
        BackendServer.start(8089)
        // The seat map keeps the selection it sent for payment until it expires, ten minutes on.
        UiHelpers.seatMapSession = SeatMapCookiesSession("ABC123", "SMITH", "Panama", "PTY", "LIM",
            Date(System.currentTimeMillis() + 600_000), SeatMapCookies(null, null, null, null, null, null, null, null, null),
            SeatsCookiesResponse(SeatsCurrency("USD", null, null), emptyList(), SeatsSummaryValues("0", "25", "25")))
        // The session is kept in UiHelpers' static fields and outlives the test, so finally
        // cancels its timer and clears both fields even when an assertion fails.
        try {
            val activity = start()
            // The banner must be visible and titled "Payment pending" right after the main screen
            // has started and idled.
            assertEquals(View.VISIBLE, activity.binding.banner.visibility)
            assertEquals("Payment pending", activity.binding.bannerTitle.text.toString())
        } finally {
            UiHelpers.sessionTimer?.cancel()
            UiHelpers.sessionTimer = null
            UiHelpers.seatMapSession = null
        }
    }
}
