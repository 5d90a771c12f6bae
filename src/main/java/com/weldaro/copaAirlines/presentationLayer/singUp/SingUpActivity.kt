/*
 * Hosts a sign-up web page in a WebView. onCreate clears web data, tracks an analytics event and
 * wires the click listeners. It then uses the presenter to set two cookies on the sign-up URL,
 * flush them and ask the activity reference to load that URL through loadSignUpPage. Back
 * navigation steps through WebView history first and shows the exit confirmation dialog only when
 * no history is left; the header icon opens the same dialog. onDestroy detaches the activity from
 * the presenter and clears web data again.
 */
package com.weldaro.copaAirlines.presentationLayer.singUp

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import analytics.AppUtils

import app.activity.BaseActivity
import app.ui7.WebPageBinding
import app.dispatch.DialogClickListener
import app.signup.SignUpActivityRef
import app.signup.SignUpPresenter
import app.booking.webview.ManagedWebViewClient

import com.mttnow.android.copa.production.R

class SingUpActivity : BaseActivity(), SignUpActivityRef ,View.OnClickListener{
    /**
     * Inflated on first access; onCreate's setContentView is that first access, so every later
     * getBinding call works on the view tree that is on screen.
     */
    private val bindingLazy = lazy { WebPageBinding.inflate(layoutInflater) }
    @JvmField
    val presenterLazy = lazy { SignUpPresenter(this, this) }
    var url= ""

    companion object {
        const val ZERO = 0
    }

    fun showExitDialog() {
        // One listener instance serves both the positive and the negative button.
        val listener = DialogClickListener(14, this)
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setMessage(getString(R.string.checkin_dialog_ask_to_exit))
            .setPositiveButton(getString(R.string.checkin_dialog_close), listener)
            .setNegativeButton(getString(R.string.checkin_dialog_not), listener)
            .create()
        alertDialog.show()
    }

    fun getBinding() = bindingLazy.value

    private fun getPresenter() = presenterLazy.value

    /**
     * The settings and the client are applied before loadUrl, so the very first page load already
     * runs with JavaScript and DOM storage on and goes through the managed client.
     */
    override fun loadSignUpPage(url: String) {
        this.getBinding().webView.settings.javaScriptEnabled = true
        this.getBinding().webView.settings.domStorageEnabled = true
        this.getBinding().webView.webViewClient = ManagedWebViewClient(2, this)
        this.getBinding().webView.loadUrl(url)
    }

    override fun onBackPressed() {
        when{
            this.getBinding().webView.canGoBack()->this.getBinding().webView.goBack()
            else ->
                showExitDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(this.getBinding().rootView)

        // This clear runs before the cookies further down are set.
        this.getBinding().webView.apply {
            AppUtils.clearWebData(this)
        }

        AppUtils.trackEvent(this, "Sign_Up", HashMap())
        // Accessibility focus is posted only when the title binding is a View.
        when (val findViewById = this.getBinding().title) {
            is View -> AppUtils.postAccessibilityFocus(findViewById)
        }

        this.getBinding().icon.setOnClickListener(this)
        when(val findViewById = this.getBinding().fragmentContainer.f as Button) {
            is Button -> findViewById.setOnClickListener(this)
        }

        (this.getBinding().fragmentContainer.c as TextView).setTextColor(ContextCompat.getColor(this, R.color.gray_text))

        this.getPresenter().apply {
            // Each pair in the map is set as a "key=value" cookie on the sign-up URL and flushed
            // before the load, so the page request is made after the cookies are stored.
            val singUpUrl = context.getString(R.string.sing_up_url)
            val cookieManager = CookieManager.getInstance()
            for ((key, value) in mapOf("gdprcm" to "true", "deviceOrigin" to "true")) {
                cookieManager.setCookie(singUpUrl, "$key=$value")
            }
            cookieManager.flush()
            // activity is nullable; once onDestroy has cleared it, nothing is loaded.
            activity?.loadSignUpPage(singUpUrl)

        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            this.getBinding().icon.id -> this.showExitDialog()
            (this.getBinding().fragmentContainer.f as Button).id ->
            this.getPresenter().apply {
                // The field, not a local value, is checked, and a load happens only when
                // URLUtil.isValidUrl accepts it.
                val url = this@SingUpActivity.url
                if (URLUtil.isValidUrl(url))
                    activity?.loadSignUpPage(url)
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Clearing the reference first means presenter code going through activity?. no longer
        // reaches this destroyed activity.
        this.getPresenter().activity = null
        this.getBinding().webView.apply {
            AppUtils.clearWebData(this)
        }
        super.onDestroy()
    }

}
