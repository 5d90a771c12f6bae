package com.weldaro.copaAirlines.presentationLayer.countactUs

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui7.ListScreenBinding
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry.SelectCountryActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Contact us as the trip details' "ask a question" opens it: the device country's call-center numbers from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        Locale.setDefault(Locale.US)
    }

    @Test
    fun showsTheCountrysNumbersAndOpensTheCountryPicker() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactUsActivity::class.java)
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is ContactUsFragment } as ContactUsFragment
        val binding = fragment.binding as ListScreenBinding
        val end = System.currentTimeMillis() + 20_000
        while (binding.recycler.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(activity.getString(R.string.contact_us_country, "United States"), binding.title.text.toString())
        assertEquals(2, binding.recycler.adapter!!.itemCount)

        binding.actionButton.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1005, picker.requestCode)
        assertEquals(SelectCountryActivity::class.java.name, picker.intent.component!!.className)
    }
}
