/*
 * Checks where a tapped push leads. Each test delivers a push to MessagingService, waits until it
 * is posted and, when it names a message id, until a trip with that id is stored. It then replays
 * the notification's content intent into MainActivity as the platform would, and inspects which
 * activity MainActivity starts or which navigation destination it shows. Trips edited by storeTrip
 * are changed both on the device and on the local backend, and an undo for each backend edit is
 * kept in putBack and run after the test. started drains the activity's queue of started intents,
 * so a later call sees only intents started after the earlier one.
 */
package com.weldaro.copaAirlines.presentationLayer.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.data.ServiceHub
import backend.BackendServer
import backend.editBackendTrip
import backend.storeBackendTrip
import com.google.gson.JsonObject
import com.google.firebase.messaging.FirebaseMessagingService
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.presentationLayer.lorveBex.LorveBexActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook.SimpleRebookActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary.ScheduleChangeSummaryActivity
import device.await
import device.awaitFrames
import device.signInMember
import device.startWorkManager
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Tapping a push opens the main screen, which opens the place its message type names for the trip the push names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PushTapTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        startWorkManager()
        // Resetting the statically held notifications database leaves each test with no stored
        // pushes.
        com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase.instance = null
    }

    /**
     * Functions returned by editBackendTrip, one per storeTrip call, all run after each test so
     * that the next test sees the backend's trips unedited.
     */
    private val putBack = mutableListOf<() -> Unit>()

    @After
    fun putBackTheBackendsTrips() = putBack.forEach { it() }

    /** Stores [pnr] with [edit] on the device, and gives the backend stand-in the same trip, as a phone's backend holds it. */
    private fun storeTrip(pnr: String, edit: (JsonObject) -> Unit) {
        storeBackendTrip(app, pnr, edit)
        // The device copy and the backend copy get the same edit, so a refresh from the backend
        // cannot undo what the test set on the device.
        putBack += editBackendTrip(pnr, edit)
    }

    /**
     * Builds the push JSON, leaving out the messageId field entirely when it is null. For example,
     * push("BOARDINGTIME", "MSG-CHK777-455") gives flight 455 on the default flight date, with
     * BOARDINGTIME as subtitle and "Your trip" as body.
     */
    private fun push(type: String, messageId: String?, flightNumber: String = "455", flightDate: String = "2031-04-20") =
        """{"timestamp":1790000000,"messageType":"$type",""" + (messageId?.let { """"messageId":"$it",""" } ?: "") +
            """"flightNumber":"$flightNumber","flightDate":"$flightDate","subtitle":"$type","body":"Your trip"}"""

    /** Delivers the push as the platform does, waits until it is posted and its trip stored, and taps it. */
    private fun tap(push: String, messageId: String?): MainActivity {
        Robolectric.buildService(MessagingService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("en", push).putExtra("from", "sender")).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val dao = ServiceHub.getObriNoDatabase(app).tripDao()
        // With a message id, the wait also needs the trip with that id in the trip table. The
        // query is treated as not ready while it throws, and runCatching turns each failure into
        // another poll. A push without an id waits only for the posted notification.
        await { manager.allNotifications.isNotEmpty() && (messageId == null ||
            runCatching { dao.observeTripByMessageId(messageId).subscribeOn(Schedulers.io()).blockingGet() }.isSuccess) }

        // The tap: the platform starts the notification's intent on behalf of the app that posted it.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        val controller = Robolectric.buildActivity(MainActivity::class.java, tap)
        // The calling package is set to the app itself before setup() creates the activity, so the
        // tap comes from the app's own notification, as a real tap does.
        shadowOf(controller.get()).setCallingPackage(app.packageName)
        return controller.setup().get()
    }

    /** The first screen of that class the main screen starts. */
    private fun started(activity: MainActivity, screen: Class<*>, wait: (() -> Boolean) -> Unit = ::await): Intent {
        var started: Intent? = null
        // Each poll drains every intent started so far and keeps the first one of the wanted
        // class. The elvis keeps an earlier match across polls, and intents of other classes are
        // dropped along the way.
        wait {
            started = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name } ?: started
            started != null
        }
        return started!!
    }

    /** The arguments of the main screen's destination, once it is [destination]. */
    private fun shown(activity: MainActivity, destination: Int): Bundle? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Navigation after the tap can lag behind setup, so the destination is awaited first. The
        // assert then reports a wrong destination if the wait gave up.
        await { host.navController.currentDestination?.id == destination }
        assertEquals(destination, host.navController.currentDestination?.id)
        // Returns the current back stack entry's arguments, or null if it has none.
        return host.navController.currentBackStackEntry?.arguments
    }

    @Test
    fun tappingAGateChangePushOpensItsTripDetails() {
        // Each boolean extra is read with the opposite of its expected value as default, so a
        // missing extra fails the check. The expected flightKey is the PNR and the flight number
        // joined by a dash.
        val started = started(tap(push("GATECHANGENOTIFICATION", "MSG-ABC123-301", "301", "2031-05-10"), "MSG-ABC123-301"), TripDetailsActivity::class.java)
        assertEquals("ABC123", started.getStringExtra("pnr"))
        assertEquals("ABC123-301", started.getStringExtra("flightKey"))
        assertEquals(true, started.getBooleanExtra("force_update", false))
        assertEquals(false, started.getBooleanExtra("openTripPreparation", true))
    }

    @Test
    fun aDeparturePrepPushOpensTripDetailsAtThePreparation() {
        // The same trip and flight as the gate change, but this type is expected to open the trip
        // preparation and not the seat map.
        val started = started(tap(push("DEPARTUREPREP", "MSG-ABC123-301", "301", "2031-05-10"), "MSG-ABC123-301"), TripDetailsActivity::class.java)
        assertEquals("ABC123", started.getStringExtra("pnr"))
        assertEquals(true, started.getBooleanExtra("openTripPreparation", false))
        assertEquals(false, started.getBooleanExtra("openSeatMap", true))
    }

    @Test
    fun aBoardingTimePushOpensTheBoardingPass() {
        // This test stores no trip itself; tap only returns once a trip with this message id is in
        // the device's trip table.
        val started = started(tap(push("BOARDINGTIME", "MSG-CHK777-455"), "MSG-CHK777-455"), BoardingPassActivity::class.java)
        assertEquals("CHK777", started.getStringExtra("pnr"))
        assertEquals("455", started.getStringExtra("flightNumber"))
    }

    @Test
    fun aBoardingTimePushForAPaperBoardingPassExplainsIt() {
        // The edited trip gets its own message id, and its first flight is marked paperBP, so the
        // push points at this copy.
        storeTrip("CHK777") { trip ->
            trip.addProperty("messageId", "MSG-CHK777-PAPER")
            trip.getAsJsonArray("flights")[0].asJsonObject.addProperty("paperBP", true)
        }
        tap(push("BOARDINGTIME", "MSG-CHK777-PAPER"), "MSG-CHK777-PAPER")
        // The main screen may have shown its Play services dialog before.
        fun shownMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        // Only the latest dialog is read, so the wait goes on until that dialog shows the paper
        // boarding pass text.
        await { shownMessage() == app.getString(R.string.banner_content_paper_boarding_pass) }
        assertEquals(app.getString(R.string.banner_content_paper_boarding_pass), shownMessage())
    }

    @Test
    fun aBoardingTimePushForAGroupWithoutTravellersOpensCheckIn() {
        // The expected outcome here is the check-in destination carrying the group's PNR, not a
        // started boarding pass.
        val arguments = shown(tap(push("BOARDINGTIME", "MSG-GRP555-455"), "MSG-GRP555-455"), R.id.checkInFragment)
        assertEquals("GRP555", arguments?.getString("pnr"))
    }

    @Test
    fun aCheckInReminderOpensCheckIn() {
        // The check-in destination receives both the PNR and the surname as navigation arguments.
        val arguments = shown(tap(push("CHECKINREMINDER", "MSG-CHK777-455"), "MSG-CHK777-455"), R.id.checkInFragment)
        assertEquals("CHK777", arguments?.getString("pnr"))
        assertEquals("TORRES", arguments?.getString("lastName"))
    }

    @Test
    fun aScheduleChangePushForARebookableTripOpensTheRebooking() {
        storeTrip("ABC123") { trip ->
            trip.addProperty("messageId", "MSG-ABC123-SC")
            // The rebooking type is set on the same ABC123 trip; the origin asserted below is its
            // first flight's departure code.
            trip.getAsJsonObject("rebooking").addProperty("typeModify", "MAJ01")
        }
        val started = started(tap(push("SC-MAJOR", "MSG-ABC123-SC", "301", "2031-05-10"), "MSG-ABC123-SC"), SimpleRebookActivity::class.java)
        assertEquals("ABC123", started.getStringExtra("pnr"))
        assertEquals("MAJ01", started.getStringExtra("rebookingType"))
        assertEquals("PTY", started.getStringExtra("originCode"))
    }

    @Test
    fun aScheduleChangePushOpensTheSummary() {
        // Here the rebooking type is left as stored and the first flight is flagged
        // scheduleChanged; the same SC-MAJOR push type is then expected to start the summary
        // screen.
        storeTrip("ABC123") { trip ->
            trip.addProperty("messageId", "MSG-ABC123-SUM")
            trip.getAsJsonArray("flights")[0].asJsonObject.addProperty("scheduleChanged", true)
        }
        val started = started(tap(push("SC-MAJOR", "MSG-ABC123-SUM", "301", "2031-05-10"), "MSG-ABC123-SUM"), ScheduleChangeSummaryActivity::class.java)
        assertEquals("ABC123", started.getStringExtra("pnr"))
    }

    @Test
    fun aGroupTripPushAsksWhoIsTravelling() {
        val main = tap(push("GATECHANGENOTIFICATION", "MSG-GRP555-455"), "MSG-GRP555-455")
        // shown is used here only to wait for My trips; its arguments are not checked.
        shown(main, R.id.myTripsFragment)
        // My trips refreshes its list from the backend first, then opens the group's traveller choice.
        assertEquals("GRP555", started(main, LorveBexActivity::class.java, ::awaitFrames).getStringExtra("pnr"))
    }

    @Test
    fun aLoyaltyPushOpensTheAccount() {
        // The account tab sends a guest to sign in on home.
        signInMember(app)
        // A push with no messageId: tap waits only for the posted notification, and the account
        // destination is the expected result.
        shown(tap(push("CMISTATUSCHANGE", null), null), R.id.accountFragment)
    }
}
