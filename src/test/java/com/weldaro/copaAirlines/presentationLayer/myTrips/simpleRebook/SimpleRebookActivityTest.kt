/*
 * Runs the simple rebooking screen in Robolectric. A trip is stored whose rebooking has a minor
 * type, and the screen is started with the extras a trip card passes. The test checks the
 * minor-rebooking description, clicks the call-to-action button, and expects a view intent on the
 * rebooking URL built from the trip's PNR and surname.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.service.UrlConfig
import backend.storeBackendTrip
import com.mttnow.android.copa.production.R
import device.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Simple rebook, as a trip card with a minor rebooking opens it (TripViewHolder): Review opens the trip's rebooking page. */
@RunWith(RobolectricTestRunner::class)
class SimpleRebookActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun reviewOpensTheRebookingPage() {
        // The edit sets typeModify on the stored trip's rebooking object, and trip.rebookingType
        // then carries that value into the rebookingType extra.
        val trip = storeBackendTrip(context, "XYZ789") { it.getAsJsonObject("rebooking").addProperty("typeModify", "MIN02") }
        val intent = Intent(context, SimpleRebookActivity::class.java)
            .putExtra("originCode", trip.flights!!.first().departureCode)
            .putExtra("destinationCode", trip.destinationResponse.destinationCode)
            .putExtra("rebookingType", trip.rebookingType.value)
            .putExtra("pnr", trip.pnr)
            .putExtra("lastName", trip.surname)
        val activity = Robolectric.buildActivity(SimpleRebookActivity::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.simple_rebooking_modal_description_minor),
            activity.findViewById<android.widget.TextView>(R.id.description)!!.text.toString())

        activity.findViewById<android.view.View>(R.id.cta)!!.performClick()
        // The click need not start the page at once, so the test polls until an intent is queued;
        // nextStartedActivity then takes it off the queue.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The expected URL is myTripsUrl, then /rebooking/, the PNR, the stored surname and a
        // trailing en segment, each separated by a slash.
        assertEquals(UrlConfig.myTripsUrl + "/rebooking/XYZ789/SMITH/en", page.dataString)
    }
}
