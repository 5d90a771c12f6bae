/*
 * Starts BackendServer, builds ContactUsActivity and takes the binding of its single
 * ContactUsFragment. It then waits until the list has an adapter and the contacts database holds
 * three countries. The action button must start an activity for a result with request code 1005,
 * which the test builds as SelectCountryActivity while the contact screen is paused. The picker
 * must list the countries in order and takes a tap on its first row. Its result is handed back by
 * hand and the contact screen resumed, after which the title and rows must show Colombia's
 * numbers.
 */
package com.weldaro.copaAirlines.presentationLayer.countactUs

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.media.ModeHolder
import app.ui.countrycode.CountryCodeViewHolder
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry.SelectCountryActivity
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contact us as trip details opens it: the device country's call-center numbers, then those of the country picked in the picker. */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    /**
     * Polls for up to 20 seconds with idle() between checks, and returns silently on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The city and number texts of the list's rows. */
    private fun rows(list: RecyclerView): List<String> {
        // Layout is forced so that the RecyclerView has child views. Only the rows laid out on the
        // 1080x1920 box are returned, not every adapter item.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { row -> listOf(R.id.country, R.id.phone).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }.joinToString(" ") }
    }

    /** How many countries the contacts database holds; Room reads off the main thread. */
    private fun storedCountries(): Int = Executors.newSingleThreadExecutor().submit(Callable {
        // The count runs on a separate single-thread executor, and get() blocks until it is done;
        // use closes the cursor once its count is read.
        ModeHolder.getContactsDatabase(context).query("SELECT * FROM ContactNumber", null).use { it.count }
    }).get()

    @Test
    fun pickedCountryShowsItsNumbers() {
        val controller = Robolectric.buildActivity(ContactUsActivity::class.java, Intent(context, ContactUsActivity::class.java)).setup()
        val activity = controller.get()
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<ContactUsFragment>().single().binding!!
        // Waits for both conditions: an adapter exists, and all three countries have been stored.
        idleUntil { binding.recycler.adapter != null && storedCountries() == 3 }
        assertEquals(activity.getString(R.string.contact_us_country, "United States"), binding.title.text.toString())
        // The device country shown first, United States, must have two numbers.
        assertEquals(2, binding.recycler.adapter!!.itemCount)

        binding.actionButton.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1005, started.requestCode)
        // Paused while the picker runs and resumed after its result, as a screen covered by
        // another would be.
        controller.pause()
        val picker = Robolectric.buildActivity(SelectCountryActivity::class.java, started.intent).setup().get()
        val countries = picker.binding.list
        idleUntil { countries.adapter != null }
        countries.measure(0, 0)
        countries.layout(0, 0, 1080, 1920)
        // Only laid-out rows become holders, and every row is cast to CountryCodeViewHolder.
        val holders = (0 until countries.childCount).map { countries.getChildViewHolder(countries.getChildAt(it)) as CountryCodeViewHolder }
        assertEquals(listOf("Colombia", "Panama", "United States"), holders.map { it.binding.city.text.toString() })
        // Row 0, Colombia in the asserted order, is picked by tapping its content view.
        holders[0].binding.content.performClick()

        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        controller.resume()
        // The title is polled because it may change only after the resume.
        idleUntil { binding.title.text.toString() == activity.getString(R.string.contact_us_country, "Colombia") }
        assertEquals(activity.getString(R.string.contact_us_country, "Colombia"), binding.title.text.toString())
        assertEquals(listOf("Bogota +57 601 555 0100"), rows(binding.recycler))
    }
}
