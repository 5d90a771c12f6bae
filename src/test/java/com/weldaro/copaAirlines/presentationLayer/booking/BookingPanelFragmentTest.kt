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
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booking tab as the BOOKING shortcut opens it: the search forms. */
@RunWith(RobolectricTestRunner::class)
class BookingPanelFragmentTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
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
}
