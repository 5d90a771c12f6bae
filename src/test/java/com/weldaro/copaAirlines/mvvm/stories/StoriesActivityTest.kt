/*
 * Opens the story viewer for one group and steps through it by tapping the PeltedorView. The
 * BackendServer is started in @Before because the view's groups are loaded only after the activity
 * starts, and open waits for that. text reads the view's first child as the story on screen. Each
 * tap advances one story, and the tap after the last one finishes the activity.
 */
package com.weldaro.copaAirlines.mvvm.stories

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.appsamurai.peltedor.PeltedorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The story viewer as the home tab opens it ("groupId"): the group's stories come from the story content stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start(8089)
    }

    private fun open(groupId: String): Pair<StoriesActivity, PeltedorView> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), StoriesActivity::class.java).putExtra("groupId", groupId)
        val activity = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().get()
        // The PeltedorView is taken as the first child of the content frame, so the activity must
        // set it as its root view, or the cast fails.
        val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as PeltedorView
        val end = System.currentTimeMillis() + 20_000
        // Waits at most 20 seconds, idling the main looper so loaded groups are delivered. On
        // timeout it returns anyway, and the text assertion then fails.
        while (view.storyGroups.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return activity to view
    }

    private fun text(view: PeltedorView) = (view.getChildAt(0) as TextView).text.toString()

    @Test
    fun showsTheGroupsStoriesAndClosesAfterTheLast() {
        val (activity, view) = open("101")
        assertEquals("Panama stopover\nStay a few days in Panama City", text(view))
        view.performClick()
        assertEquals("Panama stopover\nThe Canal, the old town and the islands", text(view))
        assertFalse(activity.isFinishing)
        view.performClick()
        assertTrue(activity.isFinishing)
    }
}
