/*
 * Opens the signed-in member's account tab and clicks the card's actionContainer. The test checks
 * that ManagementActivity is started for a result and reaches a SuccessManagement state, whose URL
 * ends with the member's points path and the MANAGEMENT source. It also checks that this URL is
 * what the web view loaded, and that clicking the close text finishes the activity. The activity
 * is built from the recorded intent because Robolectric only records starts. webView searches the
 * window's view tree for the first WebView.
 */
package com.weldaro.copaAirlines.presentationLayer.account.management

import account.miles.SuccessManagement
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import device.await
import device.accountHost
import device.openSignedInAccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Miles management from the account tab: the points platform page that the loyalty service names for the member. */
@RunWith(RobolectricTestRunner::class)
class ManagementActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheMembersPointsPageAndCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = openSignedInAccountTab(context)
        val host = accountHost(main)
        val card = (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!

        card.actionContainer!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ManagementActivity::class.java.name, started.component!!.className)
        val management = Robolectric.buildActivity(ManagementActivity::class.java, started).setup().get()
        // await polls until the state turns into SuccessManagement. The cast on the next line
        // relies on it.
        await { management.viewModelStore.value is SuccessManagement }
        val url = (management.viewModelStore.value as SuccessManagement).url
        // Passing url as the message shows the actual address if the suffix check fails.
        assertTrue(url, url.endsWith("/web/points/123456789?source=MANAGEMENT"))
        // waitForIdle lets Compose create the WebView before its shadow's lastLoadedUrl is
        // compared, exactly, with the state's URL.
        compose.waitForIdle()
        assertEquals(url, shadowOf(webView(management.window.decorView)!!).lastLoadedUrl)

        compose.onNodeWithText(context.getString(R.string.buy_miles_close)).performClick()
        assertTrue(management.isFinishing)
    }

    /**
     * Searches depth first and returns the view itself if it is a WebView, else the first WebView
     * among its descendants, or null when there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
