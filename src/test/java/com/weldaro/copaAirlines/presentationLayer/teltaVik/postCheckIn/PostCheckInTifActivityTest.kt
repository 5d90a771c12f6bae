/*
 * Opens PostCheckInTifActivity for award booking RDM321, traveler "1", with the first flight of
 * that reservation taken from the backend data file. All six extras are strings, the flags
 * included as "true" or "false". The test waits for the form's loading view to disappear, then
 * checks that the frequent flyer number is filled in and that the award-ticket disclaimer is shown
 * as its helper text.
 */
package com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment
import device.await
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The traveler information form after check-in, opened by its intent with the six extras it hands its form. */
@RunWith(RobolectricTestRunner::class)
class PostCheckInTifActivityTest {

    @Before
    fun startBackend() {
        // Runs before the test, so the form's loads reach the server on port 8089.
        BackendServer.start(8089)
    }

    @Test
    fun opensTheAwardTravelersFormWithHisFrequentFlyerNumber() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val reservations = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.getAsJsonArray("reservations")
        val flight = reservations.map { it.asJsonObject }.first { it.get("pnr").asString == "RDM321" }.getAsJsonArray("flights")[0].toString()
        val intent = Intent(context, PostCheckInTifActivity::class.java)
            .putExtra("pnr", "RDM321").putExtra("flight", flight).putExtra("travelerKey", "1")
            .putExtra("isRedemption", "true").putExtra("isNonRevenue", "false").putExtra("comeFromACI", "false")
        val activity = Robolectric.buildActivity(PostCheckInTifActivity::class.java, intent).setup().get()
        // The activity hosts TeltaVikFragment in fragment_container; its binding is read once
        // setup() has run.
        val form = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TeltaVikFragment).mbinding!!
        await { form.includedBinding.root.visibility == View.GONE }
        assertEquals("987654321", form.cardNumberEdit.text.toString())
        assertEquals(activity.getString(R.string.update_tif_disclaimer_award_ticket), form.cardNumberLayout.helperText)
    }
}
