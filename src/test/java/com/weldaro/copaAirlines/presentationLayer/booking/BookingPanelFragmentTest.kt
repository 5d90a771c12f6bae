/*
 * Drives MainActivity's booking tab under Robolectric, covering the one-way, round-trip and
 * multi-city forms held in a ViewPager2, and the BOOKING dynamic shortcut. Most tests open the tab
 * with preset extras and answer each picker the form starts with receiveResult. They then pause
 * and resume the activity, wait for the search control to become clickable, and click it. The
 * started intent is checked for request code 1013 (booking page) or 1014 (stopover summary).
 * bookingPageUrl builds the booking page to read the address it loads. The shared state,
 * BookingDefaults.tripType and the static last click time, is reset per test or per tap.
 */
package com.weldaro.copaAirlines.presentationLayer.booking

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.mttnow.android.copa.production.R
import android.app.Activity
import app.booking3.BookingDefaults
import app.util4.JsonHelper
import bookingPanel.BookingPanelAdapter
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity
import device.multiCityList
import device.openBookingTab
import device.rowView
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booking tab as the BOOKING shortcut opens it: the search forms, whose search waits for every field, and the multi-city legs handed on to the booking page. */
@RunWith(RobolectricTestRunner::class)
class BookingPanelFragmentTest {

    /**
     * Runs before every test. It starts BackendServer and puts the shared BookingDefaults.tripType
     * back to ROUND_TRIP, whatever an earlier test left.
     */
    @Before
    fun startBackend() {
        BackendServer.start(8089)
        BookingDefaults.tripType = BookingPanelAdapter.ROUND_TRIP
    }

    /** The address the booking page that [intent] starts loads. */
    private fun bookingPageUrl(intent: Intent): String {
        // Builds the booking page from the recorded intent, and closes its controller once the URL
        // has been read.
        val webController = Robolectric.buildActivity(BookingWebViewActivity::class.java, intent).setup()
        val web = webController.get()
        // lastLoadedUrl stays null until the page issues its load. idleUntil allows up to 20
        // seconds.
        idleUntil { shadowOf(web.binding.webView).lastLoadedUrl != null }
        return shadowOf(web.binding.webView).lastLoadedUrl.also { webController.close() }
    }

    private fun idleUntil(done: () -> Boolean) {
        // Loops until done() holds or 20 seconds of wall time pass. Each round advances the main
        // Looper 20 ms and sleeps 10 ms, and a timeout returns without failing.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun bookingShortcutOpensTheBookingTab() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The first MainActivity is set up before dynamicShortcuts is read. The shortcut with id
        // BOOKING then supplies the intent for a second MainActivity.
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val shortcut = context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.first { it.id == "BOOKING" }
        val main = Robolectric.buildActivity(MainActivity::class.java, shortcut.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bookingPanelFragment, main.binding.bottomNavigation.selectedItemId)
        // getChildAt(0) is the first attached page, whichever form that is. Every form's
        // submitButton is expected to carry the search label.
        assertEquals(main.getString(R.string.booking_search), pages(main).getChildAt(0).findViewById<TextView>(R.id.submitButton)!!.text.toString())
    }

    @Test
    fun multiCityTakesAnAddedLegAndItsSearchOpensTheBookingPage() {
        val controller = openBookingTab(BookingPanelAdapter.MULTI_CITY)
        val main = controller.get()
        var list = multiCityList(main)
        // The multi-city list starts with 4 adapter items, and the add row makes it 5. The results
        // below fill three legs.
        assertEquals(4, list.adapter!!.itemCount)
        list.rowView(R.id.add).performClick()
        assertEquals(5, list.adapter!!.itemCount)

        // The three legs, as the airport and date pickers that the first leg opens hand them back (request 1011).
        val airports = listOf("PTY", "MIA", "BOG").map { AirportBooking(it, it, it, "", "", false, "1", listOf()) }
        // Dates 20, 23 and 27 days ahead keep every leg in the future and in order.
        val day = LocalDate.now().plusDays(20)
        // Waits, through multiCityList's predicate, until 5 items are present before clicking the
        // first leg.
        list = multiCityList(main) { it.adapter!!.itemCount == 5 }
        list.rowView(R.id.originArea).performClick()
        // ORIGINS is PTY, MIA, BOG, and DESTINATIONS is the same list rotated by one (MIA, BOG,
        // PTY), so the legs chain PTY-MIA, MIA-BOG, BOG-PTY.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("ORIGINS", JsonHelper.toJsonString(airports.toTypedArray()))
            .putExtra("DESTINATIONS", JsonHelper.toJsonString((airports.drop(1) + airports[0]).toTypedArray())))
        list.rowView(R.id.dateArea).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("startDates_multiCity", JsonHelper.toJsonString(arrayOf(day, day.plusDays(3), day.plusDays(7)))))
        controller.pause().resume()

        list = multiCityList(main) { it.rowView(R.id.cta).isClickable }
        assertTrue(list.rowView(R.id.cta).isClickable)
        val cabin = list.rowView(R.id.switch_cabin_type) as com.weldaro.copaAirlines.util.customViews.Switch
        // The cabin switch must read Economy on its left control and Business on its right.
        assertEquals("Economy Business", "${cabin.leftCTA.text} ${cabin.rightCTA.text}")
        list.rowView(R.id.cta).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(BookingWebViewActivity::class.java.name, started.intent.component!!.className)
        // Request code 1013 marks the booking page. Its URL must list each leg's endpoints in
        // order as area1 to area6, PTY-MIA, MIA-BOG, BOG-PTY, and must carry a date3 parameter.
        assertEquals(1013, started.requestCode)
        val url = bookingPageUrl(started.intent)
        assertTrue(url, url.contains("&area1=PTY&area2=MIA&area3=MIA&area4=BOG&area5=BOG&area6=PTY"))
        assertTrue(url, url.contains("&date3="))
        controller.close()
    }

    @Test
    fun multiCityStopoverSearchShowsTheLegsAndOpensTheBookingPageThroughTheSummary() {
        val controller = openBookingTab(BookingPanelAdapter.MULTI_CITY)
        val main = controller.get()
        // Switching the stopover on grows the list to 5 items, which the next line waits for.
        multiCityList(main).rowView(R.id.isStopOver).performClick()
        var list = multiCityList(main) { it.adapter!!.itemCount == 5 }
        // The legs through the stopover airport, as the pickers that the first leg opens hand them back (request 1011).
        val (mia, pty, bog) = listOf("MIA", "PTY", "BOG").map { AirportBooking(it, it, it, "", "", false, "1", listOf()) }
        val day = LocalDate.now().plusDays(20)
        list.rowView(R.id.originArea).performClick()
        // Stopover results come under their own extra keys. Origins MIA, PTY, BOG with
        // destinations PTY, BOG, MIA give the legs MIA-PTY, PTY-BOG, BOG-MIA.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("ORIGINS_STOP_OVER_MULTI_CITY", JsonHelper.toJsonString(arrayOf(mia, pty, bog)))
            .putExtra("DESTINATIONS_STOP_OVER_MULTI_CITY", JsonHelper.toJsonString(arrayOf(pty, bog, mia))))
        list.rowView(R.id.dateArea).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("startDates_multiCity", JsonHelper.toJsonString(arrayOf(day, day.plusDays(3), day.plusDays(7)))))
        controller.pause().resume()

        // Reads the origin title at adapter positions 1 to 3. findViewHolderForAdapterPosition
        // gives null for a row that is not attached, and the !! turns that into an exception.
        val origins = { list: RecyclerView -> (1..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.titleOrigin)!!.text.toString() } }
        // Waits both for a clickable search and for all three origin titles to be filled, not for
        // the search alone.
        list = multiCityList(main) { it.rowView(R.id.cta).isClickable && origins(it).none(String::isEmpty) }
        // A title may carry a " (" suffix after the code, so only the part before it is compared.
        assertEquals(listOf("MIA", "PTY", "BOG"), origins(list).map { it.substringBefore(" (") })
        list.rowView(R.id.cta).performClick()
        // The stopover summary opens first (request 1014); staying hands the search on to the booking page.
        val summary = shadowOf(main).nextStartedActivityForResult
        assertEquals(1014, summary.requestCode)
        // BrideRenActivity is built from the summary intent. Clicking parentStay sets its result,
        // and handing that back to main as the answer to 1014 must start the booking page.
        val brideRen = Robolectric.buildActivity(com.weldaro.copaAirlines.presentationLayer.booking.brideRen.BrideRenActivity::class.java, summary.intent).setup().get()
        brideRen.binding.parentStay.performClick()
        shadowOf(main).receiveResult(summary.intent, Activity.RESULT_OK, shadowOf(brideRen).resultIntent)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1013, started.requestCode)
        val url = bookingPageUrl(started.intent)
        // The stopover legs must appear as MIA-PTY, PTY-BOG, BOG-MIA in area1 to area6.
        assertTrue(url, url.contains("&area1=MIA&area2=PTY&area3=PTY&area4=BOG&area5=BOG&area6=MIA"))
        assertTrue(url, url.contains("&date3="))
        controller.close()
    }

    @Test
    fun multiCityStopoverSwitchedOnAndOffAgainLeavesNoStopoverAirport() {
        val controller = openBookingTab(BookingPanelAdapter.MULTI_CITY)
        val main = controller.get()
        multiCityList(main).rowView(R.id.isStopOver).performClick()
        // Switching the stopover off again shrinks the list back to 4 items. The first two origin
        // titles must then be empty, with no stopover airport left in them.
        multiCityList(main) { it.adapter!!.itemCount == 5 }.rowView(R.id.isStopOver).performClick()
        val list = multiCityList(main) { it.adapter!!.itemCount == 4 }
        assertEquals(listOf("", ""), (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.titleOrigin)!!.text.toString() })
        controller.close()
    }

    @Test
    fun roundTripSearchWaitsForTheReturnDate() {
        // Each airport is serialised as a one-element array, the form the ORIGINS and DESTINATIONS
        // values take in this file.
        val route = listOf("PTY", "MIA").map { JsonHelper.toJsonString(arrayOf(AirportBooking(it, it, it, "", "", false, "1", listOf()))) }
        val day = LocalDate.now().plusDays(20)
        // The bundle presets origin, destination and departure but no return date, so search must
        // start out not clickable.
        val controller = openBookingTab(BookingPanelAdapter.ROUND_TRIP, android.os.Bundle().apply {
            putString("ORIGINS", route[0]); putString("DESTINATIONS", route[1]); putSerializable("startDate_roundTrip", day)
        })
        val main = controller.get()
        var search = roundTripPage(main).findViewById<TextView>(R.id.submitButton)!!
        assertFalse(search.isClickable)

        // The return date, as the dates screen that the form's date field opens hands it back (request 1011).
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        passTapGuard()
        // emailInput is the date field on this page. The drain just before it leaves the dates
        // screen as the next recorded start.
        roundTripPage(main).findViewById<View>(R.id.emailInput)!!.performClick()
        val dates = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(dates.intent, Activity.RESULT_OK, Intent()
            .putExtra("startDate_roundTrip", day).putExtra("endDate_roundTrip", day.plusDays(5)))
        controller.pause().resume()
        // Waits until the returned end date five days later has made the search clickable.
        idleUntil { roundTripPage(main).findViewById<TextView>(R.id.submitButton)!!.isClickable }
        search = roundTripPage(main).findViewById(R.id.submitButton)!!
        assertTrue(search.isClickable)
        passTapGuard()
        search.performClick()
        assertEquals(BookingWebViewActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        controller.close()
    }

    @Test
    fun roundTripStopoverOnGivenDatesOpensTheSummaryWithOneNight() {
        // Both dates are preset this time, so only the stopover toggle remains before search.
        val route = listOf("MIA", "BOG").map { JsonHelper.toJsonString(arrayOf(AirportBooking(it, it, it, "", "", false, "1", listOf()))) }
        val day = LocalDate.now().plusDays(20)
        val controller = openBookingTab(BookingPanelAdapter.ROUND_TRIP, android.os.Bundle().apply {
            putString("ORIGINS", route[0]); putString("DESTINATIONS", route[1])
            putSerializable("startDate_roundTrip", day); putSerializable("endDate_roundTrip", day.plusDays(5))
        })
        val main = controller.get()
        // The toggleSwitch is clicked only once it has become visible.
        idleUntil { roundTripPage(main).findViewById<View>(R.id.toggleSwitch)!!.visibility == View.VISIBLE }
        passTapGuard()
        roundTripPage(main).findViewById<View>(R.id.toggleSwitch)!!.performClick()
        idleUntil { roundTripPage(main).findViewById<TextView>(R.id.submitButton)!!.isClickable }
        passTapGuard()
        roundTripPage(main).findViewById<TextView>(R.id.submitButton)!!.performClick()
        // The stopover summary opens (request 1014) with the one night the form's stepper starts at.
        val summary = shadowOf(main).nextStartedActivityForResult
        assertEquals(1014, summary.requestCode)
        val brideRen = Robolectric.buildActivity(com.weldaro.copaAirlines.presentationLayer.booking.brideRen.BrideRenActivity::class.java, summary.intent).setup().get()
        assertEquals(brideRen.getString(R.string.booking_stopover_resume_nights_panama, 1), brideRen.binding.tvwReturningTitle.text.toString())
        controller.close()
    }

    @Test
    fun oneWayFormShowsThePickedRouteAndItsSearchOpensTheBookingPage() {
        // Presets 2 adults, 1 child and 1 infant. The form must later summarise them as "2 adults,
        // 1 child, 1 infant".
        val passengers = android.os.Bundle().apply { putInt("ADULTS", 2); putInt("CHILDREN", 1); putInt("INFANTS", 1) }
        val controller = openBookingTab(BookingPanelAdapter.ONE_WAY, passengers)
        val main = controller.get()
        // The route and the date, as the pickers that the form's fields open hand them back (request 1011).
        val route = listOf("PTY", "MIA").map { JsonHelper.toJsonString(arrayOf(AirportBooking(it, it, it, "", "", false, "1", listOf()))) }
        // Drains every start recorded so far, so the next nextStartedActivityForResult is the one
        // caused by the following click.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        passTapGuard()
        // secondCounter opens the route picker on the one-way page. Origin and destination come
        // back in one result.
        oneWayPage(main).findViewById<View>(R.id.secondCounter)!!.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("ORIGINS", route[0]).putExtra("DESTINATIONS", route[1]))
        passTapGuard()
        oneWayPage(main).findViewById<View>(R.id.emailInput)!!.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("startDate_oneWay", LocalDate.now().plusDays(20)))
        controller.pause().resume()
        idleUntil { oneWayPage(main).findViewById<TextView>(R.id.submitButton)!!.isClickable }
        val page = oneWayPage(main)
        // secondCounter, firstCounter and noteInput hold origin, destination and passenger
        // summary, in that order.
        val texts = listOf(R.id.secondCounter, R.id.firstCounter, R.id.noteInput).map { page.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("PTY", "MIA", "2 adults, 1 child, 1 infant"), texts.map { it.substringBefore(" (") })
        passTapGuard()
        page.findViewById<TextView>(R.id.submitButton)!!.performClick()
        assertEquals(BookingWebViewActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        controller.close()
    }

    /** The forms drop a tap within a second of the last one, whose time is static: an earlier test may have left a later clock's. */
    private fun passTapGuard() {
        // Both steps run. lastClickTime goes to 0 and the main Looper clock moves a full second,
        // so the next performClick falls outside the one-second window.
        app.prinevex.ui.ClubPassengerCards.lastClickTime = 0L
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** The round-trip form's page (the pager lays its pages out in any order). */
    private fun roundTripPage(main: MainActivity): View =
        pages(main).findViewHolderForAdapterPosition(BookingPanelAdapter.ROUND_TRIP)!!.itemView

    /**
     * Same lookup as roundTripPage at the ONE_WAY position. It throws if that page is not
     * attached.
     */
    private fun oneWayPage(main: MainActivity): View =
        pages(main).findViewHolderForAdapterPosition(BookingPanelAdapter.ONE_WAY)!!.itemView

    /** The pager's pages, laid out as the screen shows them. */
    private fun pages(main: MainActivity): RecyclerView {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. Each round measures and
        // lays the pager out at 1080x1920 so that it attaches pages, and the wait ends once at
        // least one page is attached.
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        val pages = pager.getChildAt(0) as RecyclerView
        idleUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            pages.childCount > 0
        }
        return pages
    }
}
