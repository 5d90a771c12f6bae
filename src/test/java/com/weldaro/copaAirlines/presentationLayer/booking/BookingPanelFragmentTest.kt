package com.weldaro.copaAirlines.presentationLayer.booking

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.booking3.BookingDefaults
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booking tab as the bottom navigation opens it: the round-trip form, its airport picker, the picked route shown, and the search's booking page. */
@RunWith(RobolectricTestRunner::class)
class BookingPanelFragmentTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
        BookingDefaults.tripType = 0
        BookingDefaults.payWithMilesDelegate.setValue(BookingDefaults.INSTANCE, BookingDefaults.delegatedProperties[0], false)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun pickedRouteFillsTheFormAndSearchOpensTheBookingPage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, bookingTab()).setup()
        val main = controller.get()
        pages(main).getChildAt(0).findViewById<TextView>(R.id.secondCounter)!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(DrataDorActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1011, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("wasOpenFromOrigin", false))

        controller.pause()
        val picker = Robolectric.buildActivity(DrataDorActivity::class.java, started.intent).setup().get()
        assertEquals(listOf("BOG", "MIA", "PTY"), shownCodes(picker.binding.resultsList).sorted())
        pick(picker.binding.resultsList, "PTY")
        // The destinations are the ones the schedule reaches from the origin.
        idleUntil { picker.viewModel.selectedOrigin != null && !picker.viewModel.searching }
        assertEquals(listOf("MIA"), shownCodes(picker.binding.resultsList))
        pick(picker.binding.resultsList, "MIA")
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(main).receiveResult(started.intent, result.resultCode, result.resultIntent)
        controller.resume()
        idleUntil { pages(main).getChildAt(0).findViewById<TextView>(R.id.secondCounter)!!.text.isNotEmpty() }
        val form = pages(main).getChildAt(0)
        assertEquals("Panama City (PTY)", form.findViewById<TextView>(R.id.secondCounter)!!.text.toString())
        assertEquals("Miami (MIA)", form.findViewById<TextView>(R.id.firstCounter)!!.text.toString())

        form.findViewById<View>(R.id.submitButton)!!.performClick()
        val search = shadowOf(main).nextStartedActivityForResult
        assertEquals(BookingWebViewActivity::class.java.name, search.intent.component!!.className)
        assertEquals(1013, search.requestCode)
        val page = Robolectric.buildActivity(BookingWebViewActivity::class.java, search.intent).setup().get()
        val web = shadowOf(page.binding.webView)
        idleUntil { web.lastLoadedUrl != null }
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(page.getString(R.string.booking_url) + "?"))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("&area1=PTY&area2=MIA"))
    }

    @Test
    fun bookingShortcutOpensTheBookingTab() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val shortcut = context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.first { it.id == "BOOKING" }
        val main = Robolectric.buildActivity(MainActivity::class.java, shortcut.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bookingPanelFragment, main.binding.bottomNavigation.selectedItemId)
        assertEquals(main.getString(R.string.booking_search), pages(main).getChildAt(0).findViewById<TextView>(R.id.submitButton)!!.text.toString())
    }

    @Test
    fun presetOriginTheBackendDoesNotOfferIsDropped() {
        val intent = bookingTab()
            .putExtra("ORIGINS", """[{"code":"XXX","name":"Nowhere Field","city":"Nowhere","country":"Nowhere","countryCode":"NW","isCodeShare":false,"displayPriority":"1","thesaurus":[]}]""")
            .putExtra("DESTINATIONS", """[{"code":"MIA","name":"Miami International","city":"Miami","country":"United States","countryCode":"US","isCodeShare":false,"displayPriority":"1","thesaurus":[]}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { pages(main).getChildAt(0).findViewById<TextView>(R.id.secondCounter)!!.text.isNotEmpty() }
        assertEquals("Nowhere (XXX)", pages(main).getChildAt(0).findViewById<TextView>(R.id.secondCounter)!!.text.toString())
        // Paying with miles on, then off again: the preset route is checked against the airports the backend offers.
        val miles = pages(main).getChildAt(0).findViewById<CompoundButton>(R.id.agreeCheckBox)!!
        miles.performClick()
        miles.performClick()
        idleUntil { !main.intent.hasExtra("ORIGINS") }
        idleUntil { pages(main).getChildAt(0).findViewById<TextView>(R.id.secondCounter)!!.text.isEmpty() }
        assertEquals("", pages(main).getChildAt(0).findViewById<TextView>(R.id.secondCounter)!!.text.toString())
        assertTrue(BookingDefaults.airportBookings.any { (it as com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking).code == "PTY" })
    }

    /** MainActivity opened on the booking tab, as the bottom navigation and the BOOKING shortcut redirect to it. */
    private fun bookingTab() = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        .putExtra("redirectNavigationTo", R.id.bookingPanelFragment)

    /** The pager's pages, laid out as the screen shows them. */
    private fun pages(main: MainActivity): RecyclerView {
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        val pages = pager.getChildAt(0) as RecyclerView
        idleUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            pages.childCount > 0
        }
        return pages
    }

    private fun shownCodes(list: RecyclerView): List<String> {
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.airportCode)!!.text.toString() }
    }

    private fun pick(list: RecyclerView, code: String) {
        list.getChildAt(shownCodes(list).indexOf(code)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
