/*
 * Opens the story hub from the home tab and checks that it shows the sections the contents service
 * titles. A section whose key has no style is left out, and a section's story bar lists its groups
 * and plays one on tap. The hub is a Compose screen holding a PeltedorView, a classic view tree
 * that peltedorView searches depth first. Child 1 of that view holds the group titles, and the
 * first child of the bar's parent shows the story being played. The hub's Back button must finish
 * it.
 */
package com.weldaro.copaAirlines.mvvm.peltedorHub

import device.startMainActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.appsamurai.peltedor.PeltedorView
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.awaitFrames
import device.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The story hub as the home tab opens it: the sections it styles, titled from the contents service, each over its story groups. */
@RunWith(RobolectricTestRunner::class)
class PeltedorHubActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Depth-first search that returns the first PeltedorView under view, visiting children in
     * index order, or null when there is none.
     */
    private fun peltedorView(view: View): PeltedorView? = when (view) {
        is PeltedorView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { peltedorView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun homeOpensTheHubWithItsSectionsStoryGroups() {
        BackendServer.start(8089)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = startMainActivity(Intent(app, MainActivity::class.java))
        // The home story bar's title opens the hub.
        compose.onNodeWithText("Stories").performScrollTo().performClick()
        // Runs the posted click handling so the hub's start is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes started intents until the hub's, skipping any others the main activity started.
        // first throws when none matches, because the sequence ends when nextStartedActivity
        // returns null.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == PeltedorHubActivity::class.java.name }

        val hub = Robolectric.buildActivity(PeltedorHubActivity::class.java, intent).setup().get()
        compose.awaitText("Get ready for your trip")
        // A title whose key the hub gives no style is not shown.
        assertEquals(0, compose.onAllNodesWithText("A section this version does not show").fetchSemanticsNodes().size)
        var bar: ViewGroup? = null
        // The view tree fills in on later frames, so each frame the bar is looked up again as
        // child 1 of the PeltedorView until it has children.
        awaitFrames { bar = peltedorView(hub.window.decorView)?.getChildAt(1) as ViewGroup?; (bar?.childCount ?: 0) > 0 }
        // The groups are expected in this order: Panama stopover, then Travel tips.
        assertEquals(listOf("Panama stopover", "Travel tips"), (0 until bar!!.childCount).map { (bar!!.getChildAt(it) as TextView).text.toString() })

        // A tap on a group plays its stories.
        bar!!.getChildAt(1).performClick()
        // Example: a tap on child 1 (Travel tips) shows the group title and its story's text,
        // joined by a newline, in the first child of the bar's parent.
        assertEquals("Travel tips\nCheck in online 24 hours before your flight", ((bar!!.parent as ViewGroup).getChildAt(0) as TextView).text.toString())

        compose.onNodeWithText("Back").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back is expected to finish the hub; the finish calls after it only end the test's
        // activities.
        assertTrue(hub.isFinishing)
        hub.finish()
        main.finish()
    }
}
