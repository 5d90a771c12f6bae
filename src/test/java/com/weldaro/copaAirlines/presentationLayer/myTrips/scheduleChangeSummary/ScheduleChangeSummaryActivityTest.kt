package com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary

import device.await
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The schedule change summary as a My trips card opens it (extras pnr and surname): the stored trip's flights. */
@RunWith(RobolectricTestRunner::class)
class ScheduleChangeSummaryActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun listsTheStoredTripsFlights() {
        BackendServer.start(8089)
        startWorkManager()
        val add = Robolectric.buildActivity(AddTripActivity::class.java, Intent(context, AddTripActivity::class.java)).setup().get()
        add.binding.pnr.setText("ABC123")
        add.binding.lastName.setText("Garcia")
        add.binding.searchButton.performClick()
        await { add.isFinishing }

        val intent = Intent(context, ScheduleChangeSummaryActivity::class.java).putExtra("pnr", "ABC123").putExtra("surname", "GARCIA")
        val activity = Robolectric.buildActivity(ScheduleChangeSummaryActivity::class.java, intent).setup().get()
        await { (activity.binding.list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, activity.binding.list.adapter?.itemCount)
    }
}
