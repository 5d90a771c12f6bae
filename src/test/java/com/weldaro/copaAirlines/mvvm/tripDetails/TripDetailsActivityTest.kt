/*
 * Tests the trip details screen under Robolectric against a local backend on port 8089. Before
 * each test, addTrip runs the add trip screen with booking code ABC123 and surname Garcia so the
 * trip is stored on the device. Each test then builds TripDetailsActivity from
 * TripIntentFactory.tripDetailsIntent. The Compose rule finds nodes by their text, and the
 * activity's shadow queue of started intents shows which screen each control opened. The open, tap
 * and opens helpers wrap one sequence: wait until the trip renders, scroll to a control and click
 * it, wait for an intent, then pop it. DeviceCalendar is built under the calendar authority so the
 * calendar test can read back what the screen inserts.
 */
package com.weldaro.copaAirlines.mvvm.tripDetails

import device.await
import android.Manifest
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import analytics.AppUtils
import android.os.Bundle
import app.paylater3.UiHelpers
import app.prefs.PrefsStore
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCurrency
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsSummaryValues
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.eTickets.ETicketsActivity
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexActivity
import com.weldaro.copaAirlines.presentationLayer.baggageAllowance.BaggageAllowanceActivity
import com.weldaro.copaAirlines.presentationLayer.flights.seatMap.SeatMapActivity
import com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal.UpgradeModalActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import com.weldaro.copaAirlines.presentationLayer.ralteMex.RalteMexActivity
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikActivity
import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity
import androidx.test.core.app.ApplicationProvider
import app.data.ServiceHub
import app.obriNo.TripIntentFactory
import app.trips2.DatabaseTask
import backend.BackendServer
import backend.storeBackendTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.mvvm.manageItineraryModal.ManageItineraryActivity
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideActivity
import com.weldaro.copaAirlines.presentationLayer.showPass.ShowPassActivity
import com.weldaro.copaAirlines.mvvm.sendReceipt.SendReceiptActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.rename.RenameActivity
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.currencyFormats
import utils.formatCurrency
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Trip details as My trips opens it (TripIntentFactory.tripDetailsIntent) for a trip added by booking code. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsActivityTest {
    /**
     * The empty rule launches nothing itself. It reaches whatever Compose content the
     * Robolectric-built activities set, so each test must build its activity before it queries any
     * node.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun addTrip() {
        // The add trip search below must reach this server. The upgrade URL asserted later carries
        // the same port.
        BackendServer.start(8089)
        startWorkManager()
        // The trip is added as the user adds it: booking code and last name on the add trip screen.
        val add = Robolectric.buildActivity(AddTripActivity::class.java, Intent(context, AddTripActivity::class.java)).setup().get()
        add.binding.pnr.setText("ABC123")
        add.binding.lastName.setText("Garcia")
        add.binding.searchButton.performClick()
        // The tests assume the trip is stored once the add trip screen is finishing, so every test
        // starts only after this wait.
        await { add.isFinishing }
    }

    /**
     * Matches by substring over all nodes and returns false instead of throwing when nothing
     * matches, which lets it sit inside await. onNodeWithText(...).assertExists fails when there
     * is no match or more than one.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheAddedTripAndItsActions() {
        // The flight key argument is null here, so no flight details screen opens on its own
        // (compare the flight key test below).
        val intent = TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, true, false, null, null, 240)
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
        // The trip loads asynchronously, so the assertions wait until the destination is drawn.
        await { shows("Miami") }
        compose.onNodeWithText("Miami").assertExists()
        compose.onNodeWithText("PTY → MIA", substring = true).assertExists()

        compose.onNodeWithText("Copy").performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // Copy puts the booking code on the clipboard, not the surname.
        assertEquals("ABC123", clipboard.primaryClip!!.getItemAt(0).text.toString())

        compose.onNodeWithText("Share").performClick()
        // nextStartedActivity pops the most recent started intent, so each check reads the intent
        // produced by the click just before it. If the click started nothing, the result is null
        // and the next line throws.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Miami"))

        compose.onNodeWithText("Rename").performClick()
        val rename = shadowOf(activity).nextStartedActivity
        assertEquals(RenameActivity::class.java.name, rename.component!!.className)
        assertEquals("ABC123", rename.getStringExtra("pnr"))

        compose.onNodeWithText("Send receipt").performClick()
        val receipt = shadowOf(activity).nextStartedActivity
        assertEquals(SendReceiptActivity::class.java.name, receipt.component!!.className)
        assertEquals("ABC123", receipt.getStringExtra("pnr"))

        // Scrolls the node into view first, so the click lands even when the control lies outside
        // the scrolling area's viewport.
        compose.onNodeWithText("Manage reservation").performScrollTo().performClick()
        assertEquals(ManageItineraryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFlightOpensItsDetails() {
        val intent = TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, true, false, null, null, 240)
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
        await { shows("PTY → MIA") }
        compose.onNodeWithText("PTY → MIA", substring = true).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(FlightDetailsActivity::class.java.name, details.component!!.className)
        // The flight key joins the booking code and flight number with a hyphen: ABC123 and 301
        // give ABC123-301.
        assertEquals("ABC123-301", details.getStringExtra("flightKeyArg"))

        // The captured intent builds the flight screen, so it gets exactly the extras trip details
        // sent.
        val flightDetails = Robolectric.buildActivity(FlightDetailsActivity::class.java, details).setup().get()
        // The flight number and status are separated by two spaces in the rendered text.
        await { shows("301  ON_TIME") }
        compose.onNodeWithText("301  ON_TIME").assertExists()

        // The flight's actions go through the view model's navigation events to the screens they open.
        compose.onNodeWithText("Trip preparation").performClick()
        val guide = shadowOf(flightDetails).nextStartedActivity
        assertEquals(TravelGuideActivity::class.java.name, guide.component!!.className)
        assertEquals("ABC123-301", guide.getStringExtra("flightKey"))
        compose.onNodeWithText("Entertainment").performClick()
        // Entertainment's screen starts later than the click returns, so this waits with peek,
        // which leaves the intent in the queue for the next line to pop.
        await { shadowOf(flightDetails).peekNextStartedActivity() != null }
        assertEquals(ShowPassActivity::class.java.name, shadowOf(flightDetails).nextStartedActivity.component!!.className)
    }

    /** Refresh asks the backend for the trip again (/obrino/refresh-trip): a stale stored status gives way to the backend's. */
    @Test
    fun refreshShowsTheBackendsTrip() {
        // Stores the trip on the device with its first flight's status changed to DELAYED, so the
        // screen first shows that. After Refresh, the test expects the backend's ON_TIME.
        storeBackendTrip(context, "ABC123") { it.getAsJsonArray("flights")[0].asJsonObject.addProperty("status", "DELAYED") }
        val intent = TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, true, false, null, null, 240)
        Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup()
        await { shows("PTY → MIA  DELAYED") }
        compose.onNodeWithText("PTY → MIA  DELAYED", substring = true).assertExists()
        compose.onNodeWithText("Refresh").performClick()
        await { shows("PTY → MIA  ON_TIME") }
        compose.onNodeWithText("PTY → MIA  ON_TIME", substring = true).assertExists()
    }

    /** Trip details fetches the storefronts (/catalog/storefronts): the device stores them, and prices take their currencies' formats. */
    @Test
    fun storesTheStorefrontsAndFormatsPricesWithTheirCurrencies() {
        // Clearing the formats first makes the wait below depend on this screen's fetch, not on
        // formats left by an earlier test.
        currencyFormats = null
        val intent = TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, true, false, null, null, 240)
        Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup()
        await { !currencyFormats.isNullOrEmpty() }
        // With the fetched COP format, 1234567.0 becomes 1.234.567 COP: dots group the thousands,
        // no decimals are shown, and the code follows the number.
        assertEquals("1.234.567 COP", formatCurrency(1234567.0, "COP"))
        val dao = ServiceHub.getCatalogDatabase(context).getCatalogDao()
        // Room rejects queries on the main thread by default, so the query runs on a separate
        // executor and get() blocks until it returns.
        val stored = Executors.newSingleThreadExecutor().submit(Callable {
            DatabaseTask(dao, 14, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM StoreFront ", 0)).call() as Array<StoreFront>
        }).get()
        // The stored rows must come back in exactly this order: PA, US, CO.
        assertEquals(listOf("PA", "US", "CO"), stored.map { it.countryCode })
    }

    /** Opened for one of its flights (TripIntentFactory's flight key), trip details opens that flight's details once, not again when it is recreated. */
    @Test
    fun aFlightKeyOpensItsDetailsOnceAcrossARecreation() {
        val intent = TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, true, false, "ABC123-301", null, 168)
        val controller = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup()
        // setup() alone starts the flight details here: the intent is read with no click or wait.
        assertEquals("ABC123-301", shadowOf(controller.get()).nextStartedActivity.getStringExtra("flightKeyArg"))
        controller.recreate()
        // recreate() destroys and rebuilds the activity. An empty queue afterwards shows the
        // flight key did not start the flight screen a second time.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
    }

    /**
     * Defaults open the trip stored in addTrip. The flight key is an empty string, and flags is
     * passed into the intent as is.
     */
    private fun open(pnr: String = "ABC123", surname: String = "GARCIA", flags: Bundle? = null): TripDetailsActivity {
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java,
            TripIntentFactory.tripDetailsIntent(pnr, surname, context, true, false, "", flags, 48)).setup().get()
        // Waiting for an arrow as well as the booking code makes sure the flight rows are drawn,
        // not just the header.
        await { shows(pnr) && shows("→") }
        return activity
    }

    /** Taps [control] and returns the intent of the screen it opened. */
    private fun TripDetailsActivity.tap(control: String): Intent {
        // Substring matching lets a label such as a passenger's name or "Shopping cart 25" match
        // its control.
        compose.onNodeWithText(control, substring = true).performScrollTo().performClick()
        // peek waits without consuming, so the intent is still there for the pop on the next line.
        await { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Compares the opened intent's target class by name.
     */
    private fun TripDetailsActivity.opens(control: String, screen: Class<*>) = assertEquals(screen.name, tap(control).component!!.className)

    @Test
    fun theTripsActionsOpenTheirScreens() {
        // Setting canRequestUpgrade on the first flight makes the Request upgrade control appear.
        storeBackendTrip(context, "ABC123") { it.getAsJsonArray("flights")[0].asJsonObject.addProperty("canRequestUpgrade", true) }
        val activity = open()
        activity.opens("E-tickets", ETicketsActivity::class.java)
        activity.opens("Extras", RalteMexActivity::class.java)
        activity.opens("Travel guide", TravelGuideActivity::class.java)
        activity.opens("Personal reminders", TalviRexActivity::class.java)
        activity.opens("Lounge", PrineVexActivity::class.java)
        // Request upgrade opens a web address on the local backend, with the booking code as the
        // last path segment.
        assertEquals("http://127.0.0.1:8089/web/upgrade/ABC123", activity.tap("Request upgrade").dataString)
        // Baggage information passes the flight key under the extra flightKey.
        assertEquals("ABC123-301", activity.tap("Baggage information").getStringExtra("flightKey"))
        // The booking's flights are another airline's: the interline policy.
        assertEquals(context.getString(R.string.baggage_allowance_interline_information_link), activity.tap("Baggage policy").dataString)
    }

    /** A checked-in booking whose check-in is open: the native seat map, the boarding pass and a traveller's information. */
    @Test
    fun aFlightsSeatsBoardingPassAndTravellersOpenTheirScreens() {
        storeBackendTrip(context, "CHK777")
        val activity = open("CHK777", "TORRES")
        activity.opens("Seats", SeatMapActivity::class.java)
        activity.opens("Boarding pass", BoardingPassActivity::class.java)
        activity.opens("Elena Torres", TeltaVikActivity::class.java)
    }

    @Test
    fun aBookingToPayAndAPendingCartOpenTheirScreens() {
        // The payment-required status on the first flight makes the Pay control appear.
        storeBackendTrip(context, "ABC123") { it.getAsJsonArray("flights")[0].asJsonObject.addProperty("status", "payment-required") }
        // seatMapSession is global state. This session for ABC123 expires 600_000 ms (ten minutes)
        // from now, and its summary values include 25, which the cart label shows.
        UiHelpers.seatMapSession = SeatMapCookiesSession("ABC123", "GARCIA", "Miami", "PTY", "MIA", Date(System.currentTimeMillis() + 600_000),
            SeatMapCookies(null, null, null, null, null, null, null, null, null),
            SeatsCookiesResponse(SeatsCurrency("USD", null, null), emptyList(), SeatsSummaryValues("0", "25", "25")))
        // The finally block clears the session, so later tests do not see a pending cart.
        try {
            val activity = open()
            activity.opens("Pay", ZalraDorActivity::class.java)
            activity.opens("Shopping cart 25", ShoppingCartSummaryActivity::class.java)
            // With this session set, Seats opens the web seat map, whereas the CHK777 test gets
            // the native SeatMapActivity.
            activity.opens("Seats", SeatMapWebViewActivity::class.java)
        } finally {
            UiHelpers.seatMapSession = null
        }
    }

    /** A seat hold that ran out while trip details is in front leaves the trip on screen. */
    @Test
    fun aSeatHoldThatRanOutLeavesTheTripOpen() {
        // This session expired 1_000 ms before the screen opens.
        UiHelpers.seatMapSession = SeatMapCookiesSession("ABC123", "GARCIA", "Miami", "PTY", "MIA", Date(System.currentTimeMillis() - 1_000),
            SeatMapCookies(null, null, null, null, null, null, null, null, null),
            SeatsCookiesResponse(SeatsCurrency("USD", null, null), emptyList(), SeatsSummaryValues("0", "25", "25")))
        try {
            // open has already waited for the trip to render, so this checks the screen stayed
            // open after the expired hold was seen.
            assertFalse(open().isFinishing)
        } finally {
            UiHelpers.seatMapSession = null
        }
    }

    /** The flags the home tab puts on a push's trip details intent open what the push is about, once. */
    @Test
    fun aPushsFlagsOpenWhatItIsAbout() {
        // All five flags are set to true at once.
        val flags = Bundle().apply {
            listOf("openTripPreparation", "openPayLater", "openSeatMap", "openBaggageAllowance", "openPuaFromNotification").forEach { putBoolean(it, true) }
        }
        val activity = open(flags = flags)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        // The shadow hands the started screens back last first.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList().reversed()
        // Each flag opens one screen, in this order. openPuaFromNotification is the one that opens
        // UpgradeModalActivity.
        assertEquals(listOf(TravelGuideActivity::class.java, ZalraDorActivity::class.java, SeatMapWebViewActivity::class.java,
            BaggageAllowanceActivity::class.java, UpgradeModalActivity::class.java).map { it.name }, started)
    }

    /** The updated line shows when the trips were stored, as the home does, not the epoch. */
    @Test
    fun refreshShowsWhenTheTripsWereStored() {
        open()
        compose.onNodeWithText("Refresh").performClick()
        // A lambda, so each poll reads the saved time again and formats it with AppUtils, as the
        // home screen does.
        val stored = { AppUtils.formatEpochString(PrefsStore(context).getString("home_save_last_update_time")) }
        // Waits until the time has been saved, formats to non-empty text, and that text is on
        // screen.
        await { stored().isNotEmpty() && shows(stored()) }
        // 1970 is the year a zero epoch time formats to. Its absence shows the saved time was
        // used.
        assertTrue(!shows("1970"))
    }

    /** Add to calendar asks for the calendar permissions first; once they are held, each flight becomes an event. */
    @Test
    fun addToCalendarWritesTheFlightsOnceAllowed() {
        // Registers DeviceCalendar under CalendarContract.AUTHORITY, so the screen's calendar
        // reads and inserts reach it.
        val calendar = Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY).get()
        val intent = TripIntentFactory.tripDetailsIntent("ABC123", "GARCIA", context, true, false, null, null, 240)
        val activity = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
        await { shows("Add to calendar") }

        compose.onNodeWithText("Add to calendar").performScrollTo().performClick()
        val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // The first click only requests permissions: read and write calendar, in that order.
        assertArrayEquals(permissions, shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // Nothing is inserted before the permissions are held.
        assertTrue(calendar.events.isEmpty())

        // Once both permissions are granted, a second click writes the events.
        shadowOf(activity.application).grantPermissions(*permissions)
        compose.onNodeWithText("Add to calendar").performScrollTo().performClick()
        // single() requires exactly one insert, one event per flight of this trip.
        val event = calendar.events.single()
        // The title is the airline code and flight number, then origin - destination: AL301 PTY -
        // MIA.
        assertEquals("AL301 PTY - MIA", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals("ABC123", event.getAsString(CalendarContract.Events.DESCRIPTION))
    }
}

/** The device's calendar app: one calendar, keeping the events written to it. */
class DeviceCalendar : ContentProvider() {
    /**
     * Holds the inserted values in insertion order, for the test to inspect.
     */
    val events = mutableListOf<ContentValues>()
    override fun onCreate() = true
    /**
     * Ignores the uri and selection and always returns one row with calendar id 1, so any calendar
     * lookup finds that calendar.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(1L)) }
    /**
     * Throws on null values. The returned id is the event's 1-based position: the first insert
     * gets id 1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        events += values!!
        return ContentUris.withAppendedId(uri, events.size.toLong())
    }
    override fun getType(uri: Uri): String? = null
    /**
     * Update and delete change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
