/*
 * Opens TermsAndConditionsFragment through MainActivity's nav host and checks that it loads the
 * terms URL with JavaScript on. Page events are fed to the web view's client by hand in the order
 * a load would send them: started shows the loader, an error shows the retry view, retry reloads
 * the failing URL, and finished hides the loader. The back button then returns the graph to
 * homeFragment.
 */
package com.weldaro.copaAirlines.presentationLayer.termsAndConditions

import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The terms and conditions page, opened at its navigation destination (nothing in this version navigates there). Robolectric's web
 * view loads nothing: the page events are handed to the screen's client as a device's engine hands them.
 */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsFragmentTest {

    @Test
    fun loadsTheTermsPageAndRetriesWhenItFails() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.termsAndConditionsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val terms = host.childFragmentManager.primaryNavigationFragment as TermsAndConditionsFragment
        val webView = terms.requireView().findViewById<WebView>(R.id.webView)!!
        // The shadow records the last URL loaded and exposes the client the fragment installed.
        val web = shadowOf(webView)
        val pageUrl = context.getString(R.string.terms_and_conditions_url)
        assertEquals(pageUrl, web.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)

        val loader = terms.requireView().findViewById<View>(R.id.pageLoaderContent)!!
        web.webViewClient.onPageStarted(webView, pageUrl, null)
        assertEquals(View.VISIBLE, loader.visibility)
        @Suppress("DEPRECATION")
        web.webViewClient.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "$pageUrl#privacy")
        assertEquals(View.VISIBLE, terms.requireView().findViewById<View>(R.id.refreshErrorWithIcon)!!.visibility)
        terms.requireView().findViewById<Button>(R.id.refreshRetryButton)!!.performClick()
        // Retry reloads the URL that failed, "#privacy" included, not the page URL first loaded.
        assertEquals("$pageUrl#privacy", web.lastLoadedUrl)
        web.webViewClient.onPageFinished(webView, "$pageUrl#privacy")
        assertEquals(View.GONE, loader.visibility)

        // Idling lets the back navigation's transaction commit before the current destination is
        // read.
        terms.requireView().findViewById<View>(R.id.back)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }
}
