package com.weldaro.copaAirlines.mvvm.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import device.await
import device.startMainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab's story bar: the story groups that the story content service holds for the app's token. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class HomeStoryBarTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun texts(view: View): List<String> =
        (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun theHomeTabShowsTheStoryGroups() {
        BackendServer.start(8089)
        val activity = startMainActivity()
        val decor = activity.window.decorView
        await { "Travel tips" in texts(decor) }
        assertTrue(texts(decor).containsAll(listOf("Panama stopover", "Travel tips")))
        compose.onNodeWithText("Stories").assertExists()
        activity.finish()
    }
}
