package com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary

import device.await
import android.content.Context
import android.content.Intent
import android.app.Activity
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.storedTrip
import backend.storeBackendTrip
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import device.startWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** Opens the summary of stored trip [pnr] (its schedule changed) and accepts the new schedule. */
    private fun accept(pnr: String): ScheduleChangeSummaryActivity {
        BackendServer.start(8089)
        storeBackendTrip(context, "ABC123") { trip ->
            trip.addProperty("pnr", pnr)
            trip.addProperty("messageId", "MSG-$pnr-301") // its own, so that no later test finds this copy by ABC123's message id
            trip.getAsJsonArray("flights").forEach { it.asJsonObject.addProperty("scheduleChanged", true) }
        }
        val intent = Intent(context, ScheduleChangeSummaryActivity::class.java).putExtra("pnr", pnr).putExtra("surname", "GARCIA")
        val activity = Robolectric.buildActivity(ScheduleChangeSummaryActivity::class.java, intent).setup().get()
        await { activity.binding.list.adapter != null }
        activity.binding.cta.performClick()
        return activity
    }

    /** Accept syncs the reservation (/obrino/sync-reservation): the stored flights lose their change and the page closes. */
    @Test
    fun acceptedScheduleIsSyncedAndStored() {
        val activity = accept("ABC123")
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(storedTrip(activity, "ABC123").flights!!.single().scheduleChanged)
    }

    @Test
    fun aReservationTheBackendDoesNotHoldShowsTheBanner() {
        val activity = accept("NOPE42")
        await { activity.binding.banner.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.loader.visibility)
        assertFalse(activity.isFinishing)
    }
}
