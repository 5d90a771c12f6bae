/*
 * Drives the main screen in a Robolectric test and checks two navigation steps. First, tapping the
 * home screen's entertainment row moves the NavHostFragment's controller to entertainmentFragment.
 * Second, tapping the first row of that screen's list moves it to showPassFragment. The order of
 * steps matters: the test starts BackendServer, starts the activity and lets the main looper run
 * before it looks anything up. Without a layout pass the RecyclerView has no rows to read or tap,
 * so the test measures and lays it out by hand.
 */
package com.weldaro.copaAirlines.presentationLayer.entertainment

import device.startMainActivity
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's entertainment row opens the entertainment list, whose show-pass row opens the pass. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class EntertainmentFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    /**
     * Moves the paused main looper's clock 2 seconds forward and runs every task that falls due in
     * that window, including delayed posts such as navigation and data delivery.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun homeOpensTheListWhoseShowPassRowOpensThePass() {
        BackendServer.start(8089)
        val activity = startMainActivity().also { idle() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The row may lie below the visible area, so it is scrolled into view before the click.
        compose.onNodeWithText("Movies, series and music on board").performScrollTo().performClick()
        idle()
        // The `!!` fails the test with an exception if the controller has no current destination.
        assertEquals(R.id.entertainmentFragment, host.navController.currentDestination!!.id)

        val fragment = host.childFragmentManager.primaryNavigationFragment as EntertainmentFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.entertainmentsRecycler)!!
        // A RecyclerView creates view holders only during layout. Without this pass,
        // findViewHolderForAdapterPosition returns null for every position.
        list.measure(exactly(360), exactly(640)); list.layout(0, 0, 360, 640)
        // Reads one view per adapter position. A row that does not fit in the 640px layout would
        // have no holder, and the `!!` would fail.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Checks both the titles and their order, so rows[0] below is the show-pass row.
        assertEquals(listOf("Show pass", "Magazine"), rows.map { it.findViewById<TextView>(R.id.title)!!.text.toString() })

        rows[0].performClick()
        idle()
        assertEquals(R.id.showPassFragment, host.navController.currentDestination!!.id)
    }
}
