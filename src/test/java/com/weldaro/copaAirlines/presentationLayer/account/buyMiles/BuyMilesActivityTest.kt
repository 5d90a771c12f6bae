package com.weldaro.copaAirlines.presentationLayer.account.buyMiles

import account.buymiles.Success
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefsStore
import backend.BackendServer
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import device.await
import device.openAccountTab
import device.signInMember
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Buying miles from the account tab (the stand-in's second member, so no other test sees the new balance): the points
 * platform page that the loyalty service names, bought on that page, its receipt, and the new balance on the card.
 * Robolectric's web view loads nothing: the form is posted as the page would post it, and the page event is handed to
 * the screen's web view client.
 */
@RunWith(RobolectricTestRunner::class)
class BuyMilesActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun boughtMilesReachTheAccountCard() {
        BackendServer.start(8089)
        val context = ApplicationProvider.getApplicationContext<Context>()
        PrefsStore.getInstance(context).storeString("profile_extended", "")
        signInMember(context, "555000111")
        val main = openAccountTab()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val card = (host.childFragmentManager.primaryNavigationFragment as AccountFragment).binding!!
        await { card.valueText!!.text.toString() == "8,000" && card.includedBinding!!.progressBar!!.visibility != View.VISIBLE }

        card.headerContainer!!.performClick()
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(8000, started.getIntExtra("balance", 0))
        val buy = Robolectric.buildActivity(BuyMilesActivity::class.java, started).setup().get()
        await { buy.state.value is Success }
        val page = URL((buy.state.value as Success).url)
        assertEquals("/web/points/555000111", page.path)

        // The member buys 1,500 miles on the page; the page goes on to its receipt.
        val post = page.openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.doOutput = true
        post.outputStream.use { it.write("miles=1500".toByteArray()) }
        assertEquals(303, post.responseCode)
        val receipt = URL(page, post.getHeaderField("Location")).toString()
        compose.waitForIdle()
        val web = webView(buy.window.decorView)!!
        shadowOf(web).webViewClient.onPageStarted(web, receipt, null)
        compose.onNodeWithText(context.getString(R.string.buy_miles_done)).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(buy).resultCode)

        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(buy).resultIntent)
        await { card.valueText!!.text.toString() == "9,500" }
        assertEquals("9,500", card.valueText!!.text.toString())
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
