/*
 * Runs the add-special-request flow under Robolectric against the server started on port 8089. A
 * stored trip's special requests screen is opened, the first passenger's "Add service" button is
 * tapped, and the intent that tap starts is used to build AddSpecialRequestActivity directly.
 * openAddScreen returns the list activity, that intent and the add activity, because the first
 * test hands the add screen's result back to the list activity and then reads the list's adapter.
 */
package com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexFragment
import device.startWorkManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import specialrequests.PassengerSpecialRequestAdapter

/** Adding a special request from a passenger's card of the special requests screen: the request is sent and the card shows it. */
@RunWith(RobolectricTestRunner::class)
class AddSpecialRequestActivityTest {
    /**
     * An empty rule launches no activity; it only lets the test find Compose nodes, such as the
     * rows' "Add service" buttons, inside activities Robolectric builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun startBackend() {
        // Runs before every test, so the screens built afterwards find the server on port 8089
        // already started.
        BackendServer.start(8089)
        startWorkManager()
    }

    /**
     * Each round moves the main looper 20 ms of virtual time and sleeps 10 ms of real time so work
     * on other threads can post back. It stops once done holds or after 20 seconds, without
     * failing, so a timeout shows up as the next assertion failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Opens the special requests screen of that stored trip's flight and taps the first passenger's add button. */
    private fun openAddScreen(pnr: String, surname: String, flightKey: String): Triple<VelnoNexActivity, Intent, AddSpecialRequestActivity> {
        storeBackendTrip(context, pnr)
        val intent = Intent(context, VelnoNexActivity::class.java).putExtra("pnr", pnr).putExtra("surname", surname)
            .putExtra("flightKey", flightKey).putExtra("need_to_refresh", false).putExtra("onAddedSpecialRequest", false)
        val requests = Robolectric.buildActivity(VelnoNexActivity::class.java, intent).setup().get()
        val list = requests.supportFragmentManager.fragments.filterIsInstance<VelnoNexFragment>().single().binding!!.list
        idleUntil { list.adapter != null }
        // Robolectric gives the list no layout pass, so it is measured and laid out at 1080 by
        // 1920 by hand; only then are rows bound and their buttons findable, index 0 being the
        // first passenger's.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        compose.onAllNodesWithText("Add service")[0].performClick()
        // Robolectric records the started activity instead of running it; checking code 1017 and
        // the pnr extra ties that start to this list and trip.
        val started = shadowOf(requests).nextStartedActivityForResult
        assertEquals(1017, started.requestCode)
        assertEquals(pnr, started.intent.getStringExtra("pnr"))
        return Triple(requests, started.intent, Robolectric.buildActivity(AddSpecialRequestActivity::class.java, started.intent).setup().get())
    }

    @Test
    fun addedServiceShowsOnThePassengersCard() {
        val (requests, started, add) = openAddScreen("XYZ789", "SMITH", "XYZ789-144")
        val list = requests.supportFragmentManager.fragments.filterIsInstance<VelnoNexFragment>().single().binding!!.list
        val binding = add.getBinding()
        // The passenger whose card was tapped is chosen, and the flight's services are offered.
        idleUntil { binding.buttonBar.visibility == View.VISIBLE }
        assertEquals("John Smith", binding.firstDropdown.text.toString())
        assertEquals(listOf("Blind passenger", "Special meal"), (0 until binding.secondDropdown.adapter.count).map { binding.secondDropdown.adapter.getItem(it) })
        // setText with filtering off fires no selection, so the listener is called by hand with
        // position 0, the "Blind passenger" row.
        binding.secondDropdown.setText("Blind passenger", false)
        binding.secondDropdown.onItemClickListener.onItemClick(null, null, 0, 0L)
        assertTrue(binding.actionButton.isClickable)
        binding.actionButton.performClick()
        idleUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // Hands the add screen's result code and data to the list activity as if it had returned
        // there; the test then waits until the first passenger's requests are filled in.
        shadowOf(requests).receiveResult(started, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        idleUntil { ((list.adapter as PassengerSpecialRequestAdapter).passengers[0] as Passenger).specialRequests != null }
        assertEquals(listOf("BLND"), ((list.adapter as PassengerSpecialRequestAdapter).passengers[0] as Passenger).specialRequests!!.map { it.code })
    }

    @Test
    fun flightWithoutServicesShowsTheAvailabilityError() {
        // The flight keyed ABC123-301 offers no services, so the screen ends with the availability
        // error as subtitle and an unclickable action button.
        val add = openAddScreen("ABC123", "GARCIA", "ABC123-301").third
        idleUntil { add.getBinding().contentLayout.visibility == View.VISIBLE }
        assertEquals(add.getString(R.string.add_special_request_availability_error), add.getBinding().subtitleText.text.toString())
        assertFalse(add.getBinding().actionButton.isClickable)
    }
}
