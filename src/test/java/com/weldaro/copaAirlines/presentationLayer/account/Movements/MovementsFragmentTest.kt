/*
 * Runs the miles activity flow against BackendServer. The test stores a profile, signs a member
 * in, opens the account tab and clicks the card's extraContainer. It then reads the
 * MovementsFragment list filled from the server's answer and opens the miles information modal
 * from a month header. The compose rule launches nothing itself, so its lookups find the Compose
 * content of the modal activity, which the test builds from the recorded intent. waitFor pumps the
 * main Looper until a condition holds, and allTexts flattens a row's text views.
 */
package com.weldaro.copaAirlines.presentationLayer.account.Movements

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import backend.BackendServer
import com.google.gson.JsonParser
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.milesInformation.MilesInformationModalActivity
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import device.openAccountTab
import device.signInMember
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The miles activity, opened from the account tab by a signed-in member, listed from the backend stand-in, and its miles information modal. */
@RunWith(RobolectricTestRunner::class)
class MovementsFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun listsTheMembersMilesActivity() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val member = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
            .getAsJsonObject("members").getAsJsonObject("123456789")
        PrefsStore.getInstance(context).storeString("profile_extended", member.get("profile").toString())
        signInMember(context)

        val activity = openAccountTab()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val card = (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!
        // The card takes clicks once the member's profile is shown.
        waitFor { card.includedBinding!!.progressBar!!.visibility != View.VISIBLE }
        card.extraContainer!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above lets the navigation finish, so the primary fragment is MovementsFragment.
        val movements = host.childFragmentManager.primaryNavigationFragment as MovementsFragment
        val binding = movements.binding!!
        // Loading is over when the toolbar progress bar is GONE, and the content view must then be
        // GONE too.
        waitFor { binding.toolbar.progressBar!!.visibility == View.GONE }
        assertEquals(View.GONE, binding.toolbar.progressBar!!.visibility)
        assertEquals(View.GONE, binding.content.visibility)
        // The entry that earned neither award nor qualifying miles is left out.
        val list = binding.recyclerView
        // Measuring and laying the list out at 1080x2000 makes the RecyclerView attach rows, so
        // that childCount and getChildAt return laid-out rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        // Gathers text from every attached row, descending into nested groups. Rows that are not
        // ViewGroups add nothing.
        val texts = (0 until list.childCount).flatMap { i ->
            val row = list.getChildAt(i)
            (row as? ViewGroup)?.let { g -> allTexts(g) } ?: emptyList()
        }
        assertEquals(true, texts.any { it.contains("Flight PTY-LIM") })

        // The month header's info opens the miles information modal, whose button closes it.
        list.getChildAt(0).findViewById<View>(R.id.info)!!.performClick()
        // Robolectric only records the start. The recorded intent must name
        // MilesInformationModalActivity, and it is then used to build that activity, so its
        // Compose content exists for the rule.
        val modalIntent = shadowOf(activity).nextStartedActivity
        assertEquals(MilesInformationModalActivity::class.java.name, modalIntent.component!!.className)
        val modal = Robolectric.buildActivity(MilesInformationModalActivity::class.java, modalIntent).setup().get()
        compose.onNodeWithText(context.getString(R.string.miles_information_message)).assertExists()
        // Clicking the node with the close string must finish the modal.
        compose.onNodeWithText(context.getString(R.string.boarding_pass_close)).performClick()
        assertEquals(true, modal.isFinishing)
    }

    /** Runs the main thread until the backend's answer has come back. */
    private fun waitFor(done: () -> Boolean) {
        // Runs at most 200 rounds of a 20 ms Looper idle and a 20 ms real sleep, about 8 seconds.
        // The sleep gives work outside the main thread real time to finish.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The texts of a shown row. */
    private fun allTexts(group: ViewGroup): List<String> = (0 until group.childCount).flatMap { i ->
        when (val child = group.getChildAt(i)) {
            is TextView -> listOf(child.text.toString())
            is ViewGroup -> allTexts(child)
            else -> emptyList()
        }
    }
}
