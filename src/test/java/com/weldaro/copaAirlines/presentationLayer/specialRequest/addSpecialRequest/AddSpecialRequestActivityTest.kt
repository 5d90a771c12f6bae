package com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import backend.BackendServer
import backend.storeBackendTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexFragment
import java.time.Duration
import org.junit.Assert.assertEquals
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
    @get:Rule val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        // Robolectric does not run androidx.startup's provider; a stored trip refreshes the widget through WorkManager.
        if (!WorkManager.isInitialized()) {
            AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun addedServiceShowsOnThePassengersCard() {
        storeBackendTrip(context, "XYZ789")
        val intent = Intent(context, VelnoNexActivity::class.java).putExtra("pnr", "XYZ789").putExtra("surname", "SMITH")
            .putExtra("flightKey", "XYZ789-144").putExtra("need_to_refresh", false).putExtra("onAddedSpecialRequest", false)
        val requests = Robolectric.buildActivity(VelnoNexActivity::class.java, intent).setup()
        val list = requests.get().supportFragmentManager.fragments.filterIsInstance<VelnoNexFragment>().single().binding!!.list
        idleUntil { list.adapter != null }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        compose.onAllNodesWithText("Add service")[0].performClick()
        val started = shadowOf(requests.get()).nextStartedActivityForResult
        assertEquals(1017, started.requestCode)
        assertEquals("XYZ789", started.intent.getStringExtra("pnr"))

        val add = Robolectric.buildActivity(AddSpecialRequestActivity::class.java, started.intent).setup().get()
        val binding = add.getBinding()
        // The passenger whose card was tapped is chosen, and the flight's services are offered.
        idleUntil { binding.buttonBar.visibility == View.VISIBLE }
        assertEquals("John Smith", binding.firstDropdown.text.toString())
        assertEquals(listOf("Blind passenger", "Special meal"), (0 until binding.secondDropdown.adapter.count).map { binding.secondDropdown.adapter.getItem(it) })
        binding.secondDropdown.setText("Blind passenger", false)
        binding.secondDropdown.onItemClickListener.onItemClick(null, null, 0, 0L)
        assertTrue(binding.actionButton.isClickable)
        binding.actionButton.performClick()
        idleUntil { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        shadowOf(requests.get()).receiveResult(started.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        idleUntil { ((list.adapter as PassengerSpecialRequestAdapter).passengers[0] as Passenger).specialRequests != null }
        assertEquals(listOf("BLND"), ((list.adapter as PassengerSpecialRequestAdapter).passengers[0] as Passenger).specialRequests!!.map { it.code })
    }
}
