/*
 * Navigates MainActivity's nav graph to postCheckInTifFragment with booking XYZ789, its first
 * flight as JSON and traveler key "2". The form loads, shows the booked first name and surname as
 * text, and requires a country code as soon as a contact name is typed. Once the code and phone
 * are filled, saving returns the graph to homeFragment, flags need_to_refresh on the activity's
 * intent, and marks the passenger at index 1 of the booking's backend passengers as having
 * completed data.
 */
package com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.backendPassengers
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.await
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The traveler information after check-in, a destination of the main screen's graph opened with the booking, the
 * flight as JSON and the traveler's key: the booked names shown read-only, an emergency contact added and saved.
 */
@RunWith(RobolectricTestRunner::class)
class PostCheckInTifFragmentTest {

    @Test
    fun anEmergencyContactIsSavedForTheTraveler() {
        // Started inside the test itself; it must run before navigate, since the fragment starts
        // loading as soon as it is shown.
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val reservations = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.getAsJsonArray("reservations")
        val flight = reservations.map { it.asJsonObject }.first { it.get("pnr").asString == "XYZ789" }.getAsJsonArray("flights")[0].toString()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.postCheckInTifFragment, bundleOf("pnr" to "XYZ789", "flight" to flight, "travelerKey" to "2"))
        // Navigation commits its fragment transaction through the main looper; idling makes the
        // new destination the primary navigation fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val form = (host.childFragmentManager.primaryNavigationFragment as PostCheckInTifFragment).binding!!
        // The submit progress bar going away marks the traveler's data as loaded.
        await { form.submitProgress.progressBar.visibility == View.GONE }
        assertEquals("MARY", form.cityError.text.toString())
        assertEquals("SMITH", form.stateLabel.text.toString())

        // A contact's name without the country code asks for the code.
        form.emailInput.setText("John Smith")
        shadowOf(Looper.getMainLooper()).idle()
        // A contact name with no country code sets the required error on the country layout and
        // disables saving.
        assertEquals(context.getString(R.string.update_tif_required), form.countryLayout.error)
        assertFalse(form.fieldLabel7.isEnabled)
        form.countryInput.setText("+507")
        form.cardInput.setText("61234567")
        // The name is changed again after the code and phone are entered, so the form checks
        // itself once more with all three fields present.
        form.emailInput.setText("John A Smith")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.fieldLabel7.isEnabled)

        form.fieldLabel7.performClick()
        // Waits until saving has navigated away; the destination reached must then be
        // homeFragment.
        await { host.navController.currentDestination?.id != R.id.postCheckInTifFragment }
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        assertTrue(activity.intent.getBooleanExtra("need_to_refresh", false))
        val passengers = backendPassengers("XYZ789", "SMITH")
        assertTrue(passengers[1].asJsonObject.get("areApisCompleted").asBoolean)
    }
}
