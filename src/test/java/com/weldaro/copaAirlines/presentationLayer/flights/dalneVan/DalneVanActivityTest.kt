/*
 * Opens the fare rules screen for stored trip ABC123's first flight and reads what the rules text
 * view shows. rulesOf starts BackendServer and stores the trip with the given fare code, the name
 * Classic and class Y. It then builds the activity from its check-in intent and polls until the
 * fragment's rules text is visible. A known fare must show numbered sections, an unknown fare must
 * show the fare_family_error text, and a fare that maps to an empty rules array must show that
 * same error.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.dalneVan

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui7.FragmentDalneVanBinding
import backend.BackendServer
import backend.storeBackendTrip
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Fare rules as flight details opens them for a stored trip's flight, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DalneVanActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Both the rules and the error appear in fareRulesText, so its becoming visible ends the wait
     * in every test case.
     */
    private fun rulesOf(fareCode: String): String {
        BackendServer.start(8089)
        storeBackendTrip(context, "ABC123") { trip ->
            val flight = trip.getAsJsonArray("flights")[0].asJsonObject
            flight.addProperty("fareCode", fareCode)
            flight.addProperty("dalneVan", "Classic")
            flight.addProperty("classOfService", "Y")
        }
        // ABC123-301 is the flight key passed to the activity along with the pnr and surname.
        val activity = Robolectric.buildActivity(DalneVanActivity::class.java,
            DalneVanActivity.companion.createCheckInIntent("ABC123", "GARCIA", "ABC123-301", context)).setup().get()
        var binding: FragmentDalneVanBinding? = null
        // Tries 200 times, sleeping 100ms and then idling the looper each time, which is about 20
        // seconds. The fragment is searched for again on every pass, because it may not exist yet.
        for (i in 0 until 200) {
            binding = activity.supportFragmentManager.fragments.filterIsInstance<DalneVanFragment>().firstOrNull()?.binding as FragmentDalneVanBinding?
            if (binding?.fareRulesText?.visibility == View.VISIBLE) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The label joins the stored dalneVan name with the class of service in parentheses,
        // giving Classic (Y).
        assertEquals("Classic (Y)", binding!!.dalneVanText.text.toString())
        // If no DalneVanFragment appeared, binding is still null and the `!!` fails the test.
        return binding.fareRulesText.text.toString()
    }

    @Test
    fun flightFareShowsItsNumberedRules() {
        val rules = rulesOf("YCLASSIC")
        // The rules start with section 1 and its subsection 1.1, separated by a blank line, and
        // section 2 follows.
        assertTrue(rules, rules.startsWith("1. Changes\n\n1.1 Changes are allowed"))
        assertTrue(rules, rules.contains("2. Refunds"))
    }

    @Test
    fun fareTheBackendDoesNotHoldShowsTheError() {
        assertEquals(context.getString(R.string.fare_family_error), rulesOf("ZZZ"))
    }

    @Test
    fun fareWithoutRulesShowsTheError() {
        // Reads the private data field by reflection from the object start returns, then takes its
        // fareRules object.
        val rules = (BackendServer::class.java.getDeclaredField("data").apply { isAccessible = true }
            .get(BackendServer.start(8089)) as JsonObject).getAsJsonObject("fareRules")
        // An empty rules array for YBASIC gives a fare that exists but has no rules.
        rules.add("YBASIC", JsonArray())
        try {
            assertEquals(context.getString(R.string.fare_family_error), rulesOf("YBASIC"))
        } finally {
            // Removes the entry in finally, so the empty array does not stay in that object after
            // the test, even when the assertion fails.
            rules.remove("YBASIC")
        }
    }
}
