package com.weldaro.copaAirlines.presentationLayer.teltaVik

import device.await
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The traveler information form as trip details opens it (TeltaVikActivity.intent with the flight as JSON). */
@RunWith(RobolectricTestRunner::class)
class TeltaVikActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    private fun open(flight: String): TeltaVikActivity {
        val intent = TeltaVikActivity.intent(ApplicationProvider.getApplicationContext(), "CHK777", "2", flight, false, false, false)
        return Robolectric.buildActivity(TeltaVikActivity::class.java, intent).setup().get()
    }

    @Test
    fun formLoadsItsCatalogs() {
        // The flight as the trip holds it (a US flight asking for the extended data).
        val reservations = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.getAsJsonArray("reservations")
        val flight = reservations.map { it.asJsonObject }.first { it.get("pnr").asString == "CHK777" }.getAsJsonArray("flights")[0].toString()
        val activity = open(flight)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TeltaVikFragment
        val binding = fragment.mbinding!!
        await { binding.includedBinding.root.visibility == View.GONE }
        val countries = binding.billingCountryDropdown.adapter
        assertEquals(5, countries.count)
        assertTrue((0 until countries.count).map { countries.getItem(it).toString() }.contains("Panama"))
        assertEquals(listOf("Florida", "New York", "Texas"), fragment.presenter!!.usStates!!.map { it.name })
    }

    @Test
    fun unreadableFlightLeavesTheForm() {
        assertTrue(open("").isFinishing)
    }
}
