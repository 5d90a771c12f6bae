package com.weldaro.copaAirlines.presentationLayer.logIn.forgotPassword

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.mttnow.android.copa.production.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The forgot-password page, started by its intent. Robolectric's web view loads nothing, so the web engine's page
 * events are handed to the client the screen gives its web view, as a device's engine hands them.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    @Test
    fun loadsTheForgotPasswordPageAndOffersRetryWhenItFails() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, Intent(context, ForgotPasswordActivity::class.java))
            .setup().get()
        val pageUrl = context.getString(R.string.forgot_url)
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val web = shadowOf(webView)
        val loading = activity.findViewById<View>(R.id.loadingOverlay)!!
        val error = activity.findViewById<View>(R.id.errorOverlay)!!

        assertEquals(pageUrl, web.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        val cookies = CookieManager.getInstance().getCookie(pageUrl)
        assertTrue(cookies.contains("gdprcm=true") && cookies.contains("deviceOrigin=true"))

        // The page's next step starts loading, then fails: the retry panel shows, and retry loads that step again.
        val nextStep = "$pageUrl?step=sent"
        web.webViewClient.onPageStarted(webView, nextStep, null)
        assertEquals(View.VISIBLE, loading.visibility)
        @Suppress("DEPRECATION")
        web.webViewClient.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", nextStep)
        assertEquals(View.VISIBLE, error.visibility)
        activity.findViewById<Button>(R.id.refreshRetryButton)!!.performClick()
        assertEquals(nextStep, web.lastLoadedUrl)

        // This time the page comes: the loader and the error make way for it.
        web.webViewClient.onPageStarted(webView, nextStep, null)
        assertEquals(View.GONE, error.visibility)
        web.webViewClient.onPageFinished(webView, nextStep)
        assertEquals(View.GONE, loading.visibility)
        assertTrue(webView.isShown)

        // Close asks first; leaving finishes the screen.
        activity.findViewById<View>(R.id.back)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.checkin_dialog_ask_to_exit), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
