package com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.booking3.BookingDefaults
import app.multicity.MultiCityAdapter
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trip type screen as the booking form's trip type label opens it: multi-city turns paying with miles off and the tab shows the multi-city form. */
@RunWith(RobolectricTestRunner::class)
class SelectTypeTripActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun multiCityShowsTheMultiCityForm() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("redirectNavigationTo", R.id.bookingPanelFragment)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        val pages = pager.getChildAt(0) as RecyclerView
        idleUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            pages.childCount > 0
        }
        BookingDefaults.payWithMilesDelegate.setValue(BookingDefaults.INSTANCE, BookingDefaults.delegatedProperties[0], true)
        pages.getChildAt(0).findViewById<TextView>(R.id.extraLabel)!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SelectTypeTripActivity::class.java.name, started.intent.component!!.className)

        val activity = Robolectric.buildActivity(SelectTypeTripActivity::class.java, started.intent).setup().get()
        compose.onNodeWithText(activity.getString(R.string.booking_trip_type_multi_city)).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(2, BookingDefaults.tripType)
        assertFalse(BookingDefaults.INSTANCE.payWithMiles)

        shadowOf(main).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        idleUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            pages.findViewHolderForAdapterPosition(2) != null
        }
        assertEquals(2, pager.currentItem)
        val multiCity = pages.findViewHolderForAdapterPosition(2)!!.itemView as RecyclerView
        assertTrue(multiCity.adapter is MultiCityAdapter)
        assertTrue(multiCity.adapter!!.itemCount >= 3)
    }
}
