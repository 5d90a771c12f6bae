/*
 * Opens the traveler information form for booking CHK777, traveler "2", under Robolectric against
 * the server on port 8089. The flight passed in is read from the backend's data file. The tests
 * check that the country and US state catalogs load, that the form closes itself at setup when the
 * flight cannot be read, and that a filled form enables saving and is saved to the backend.
 * pickDate drives the platform date picker the form's date fields open.
 */
package com.weldaro.copaAirlines.presentationLayer.teltaVik

import device.await
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.backendPassengers
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import java.io.File
import android.app.DatePickerDialog
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog

/** The traveler information form as trip details opens it (TeltaVikActivity.intent with the flight as JSON). */
@RunWith(RobolectricTestRunner::class)
class TeltaVikActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    /**
     * setup() runs the whole create–start–resume sequence, so any early finish in onCreate is
     * already visible on the returned activity.
     */
    private fun open(flight: String): TeltaVikActivity {
        val intent = TeltaVikActivity.intent(ApplicationProvider.getApplicationContext(), "CHK777", "2", flight, false, false, false)
        return Robolectric.buildActivity(TeltaVikActivity::class.java, intent).setup().get()
    }

    /** The flight as the trip holds it (a US flight asking for the extended data). */
    private fun chk777Flight(): String {
        // Read relative to the test's working directory; the first flight of reservation CHK777 is
        // passed on as its JSON text.
        val reservations = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.getAsJsonArray("reservations")
        return reservations.map { it.asJsonObject }.first { it.get("pnr").asString == "CHK777" }.getAsJsonArray("flights")[0].toString()
    }

    @Test
    fun formLoadsItsCatalogs() {
        val activity = open(chk777Flight())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TeltaVikFragment
        val binding = fragment.mbinding!!
        // The included loading view going away marks the catalogs as loaded.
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

    /** Taps a date field and picks the date in the picker it opens. */
    private fun pickDate(field: EditText, year: Int, month: Int, day: Int) {
        field.performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from 0: (1990, 4, 12) is 12 May 1990, and (2035, 0, 1) is
        // 1 January 2035.
        picker.updateDate(year, month, day)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The positive button's listener posts to the main looper; idling lets the chosen date
        // reach the field before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun filledFormIsSavedForTheTravelerAndClosesTheForm() {
        val activity = open(chk777Flight())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TeltaVikFragment
        val form = fragment.mbinding!!
        await { form.includedBinding.root.visibility == View.GONE }
        // The view tapped later to save stays disabled until every required field is filled.
        assertFalse(form.errorText.isEnabled)
        // Names, birth date, nationality, passport and its expiry and issuing country.
        form.cvvEdit.setText("Elena")
        form.billingEdit.setText("Torres")
        pickDate(form.addressEdit, 1990, 4, 12)
        form.billingCountryDropdown.setText("Panama")
        form.promoEdit.setText("PA1234567")
        pickDate(form.phoneEdit, 2035, 0, 1)
        form.stateDropdown.setText("Panama")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(form.errorText.isEnabled)
        // An emergency contact's name without a phone asks for the phone and stops the save.
        form.zipEdit.setText("Ana Torres")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Typing a contact name alone marks the contact phone layout as required and disables
        // saving again; clearing the name lifts both.
        assertEquals(activity.getString(R.string.update_tif_required), form.companyLayout.error)
        assertFalse(form.errorText.isEnabled)
        form.zipEdit.setText("")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(form.companyLayout.error)

        form.errorText.performClick()
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Saving sets need_to_refresh on the activity's own intent, which the caller reads back.
        assertTrue(activity.intent.getBooleanExtra("need_to_refresh", false))
        // The stand-in marks traveler 2's travel data complete.
        val passengers = backendPassengers("CHK777", "TORRES")
        assertTrue(passengers.map { it.asJsonObject }.first { it.get("travelerKey").asString == "2" }.get("areApisCompleted").asBoolean)
    }
}
