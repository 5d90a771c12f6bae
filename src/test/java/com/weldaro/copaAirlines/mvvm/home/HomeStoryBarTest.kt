/*
 * Starts the backend stub on port 8089 and the main activity, then waits until the home story bar
 * shows the group "Travel tips". Only then does it check the bar's contents or tap a group, since
 * the groups arrive from the backend after launch. Both tests go through startWithStoryGroups
 * before any node lookup and finish the activity they started.
 */
package com.weldaro.copaAirlines.mvvm.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.weldaro.copaAirlines.mvvm.stories.StoriesActivity
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import device.await
import device.awaitText
import device.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's story bar: the story groups that the story content service holds for the app's token. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeStoryBarTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The home tab once the story bar shows the groups. */
    private fun startWithStoryGroups(): MainActivity {
        BackendServer.start(8089)
        val activity = startMainActivity()
        compose.awaitText("Travel tips")
        return activity
    }

    @Test
    fun theHomeTabShowsTheStoryGroups() {
        val activity = startWithStoryGroups()
        compose.onNodeWithText("Panama stopover").assertExists()
        compose.onNodeWithText("Stories").assertExists()
        activity.finish()
    }

    @Test
    fun aTappedStoryGroupOpensInTheStoriesViewer() {
        val activity = startWithStoryGroups()
        compose.onNodeWithText("Travel tips").performClick()
        // The start is recorded only after the click is handled, so peek polls without taking it;
        // the next line then takes it.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StoriesActivity::class.java.name, started.component?.className)
        // The tapped group reaches the viewer as the string extra groupId; the test expects "102"
        // for the group titled "Travel tips".
        assertEquals("102", started.getStringExtra("groupId"))
        activity.finish()
    }
}
