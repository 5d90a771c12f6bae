package device

import app.prinevex.ui.ClubPassengerCards
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.booking3.BookingDefaults
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The booking tab as the BOOKING shortcut opens it, on the page of [tripType], with the screens MainActivity opens at
 * launch taken off. The caller closes it, so that no layout pass of it is left for the next test's start.
 */
fun openBookingTab(tripType: Int, extras: Bundle = Bundle()): ActivityController<MainActivity> {
    BookingDefaults.tripType = tripType
    val context = ApplicationProvider.getApplicationContext<Context>()
    Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().close()
    val shortcut = context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.first { it.id == "BOOKING" }
    val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(shortcut.intent).putExtras(extras)).setup()
    shadowOf(Looper.getMainLooper()).idle()
    while (shadowOf(controller.get()).nextStartedActivity != null) Unit
    return controller
}

/**
 * The multi-city page's list, laid out tall enough for all its rows, once [done] holds. The clock first moves on a
 * second, past the booking forms' guard against repeated taps.
 */
fun multiCityList(main: MainActivity, done: (RecyclerView) -> Boolean = { it.childCount > 0 }): RecyclerView {
    ClubPassengerCards.lastClickTime = 0L // the tap guard's time is static: an earlier test may have left a later clock's
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
    val pages = pager.getChildAt(0) as RecyclerView
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 4000)
        val list = pages.getChildAt(0) as RecyclerView?
        if (list != null && done(list) || System.currentTimeMillis() > end) return list!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The view [id] in the first of the list's rows that holds one. */
fun RecyclerView.rowView(id: Int): View = (0 until childCount).firstNotNullOf { getChildAt(it).findViewById<View>(id) }
