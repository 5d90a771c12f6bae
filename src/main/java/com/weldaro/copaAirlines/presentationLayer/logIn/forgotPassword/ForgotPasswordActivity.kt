/*
 * Shows the forgot-password web page in a WebView and asks for confirmation before leaving.
 * ForgotPasswordBinder builds both the binding (kind 0) and the presenter (kind 1) lazily.
 * onCreate clears web data, sets two cookies on the forgot URL and loads that URL through the
 * presenter's view. Back steps through the WebView history first and opens the exit dialog only
 * when no history remains.
 */
package com.weldaro.copaAirlines.presentationLayer.logIn.forgotPassword

import app.dispatch.DialogClickListener
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import analytics.AppUtils
import com.mttnow.android.copa.production.R
import app.activity.BaseActivity
import forgotpassword.ForgotPasswordActivityRef
import forgotpassword.ForgotPasswordBinder
import forgotpassword.ForgotPasswordPresenter
import app.ui7.WebContentBinding2
import app.booking.webview.ManagedWebViewClient

class ForgotPasswordActivity : BaseActivity(), ForgotPasswordActivityRef, View.OnClickListener {

    val binding: WebContentBinding2 by lazy {
        ForgotPasswordBinder(this, 0).invoke() as WebContentBinding2
    }

    @JvmField
    val viewModelLazy = lazy { ForgotPasswordBinder(this, 1).invoke() as ForgotPasswordPresenter }

    private val presenter: ForgotPasswordPresenter
        get() = viewModelLazy.value

    /**
     * Starts empty, so the retry button does nothing until this holds a valid URL.
     */
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Web data is cleared here and again in onDestroy, so each visit starts without earlier
        // page state.
        AppUtils.clearWebData(binding.webView)
        AppUtils.applyTitleStyle(binding.messageText)
        AppUtils.trackEvent(this, "Change_Password", HashMap())
        binding.icon.setOnClickListener(this)
        (binding.container.f as Button).setOnClickListener(this)

        (binding.container.c as TextView).setTextColor(ContextCompat.getColor(this, R.color.gray_text))

        presenter.run {
            val forgetUrl = context.getString(R.string.forgot_url)
            val cookieManager = CookieManager.getInstance()
            // The cookies are written for the forgot URL and then flushed, so they are stored
            // before that URL is requested.
            mapOf("gdprcm" to "true", "deviceOrigin" to "true").forEach {
                cookieManager.setCookie(forgetUrl, "${it.key}=${it.value}")
            }

            cookieManager.flush()
            // Nothing loads when the presenter has no view.
            view?.loadUrl(forgetUrl)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.icon.id -> showExitDialog()
            (binding.container.f as Button).id -> {
                presenter.run {
                    val currentUrl = url
                    if (URLUtil.isValidUrl(currentUrl)) {
                        view?.loadUrl(currentUrl)
                    }
                }
            }
        }
    }

    /**
     * Each call enables JavaScript and DOM storage, installs a new ManagedWebViewClient (kind 1)
     * and then loads the URL.
     */
    override fun loadUrl(url: String) {
        binding.webView.let {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.webViewClient = ManagedWebViewClient(1, this)
            it.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Goes back in web history first, so the exit dialog appears only on the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }

        showExitDialog()
    }

    private fun showExitDialog() {
        // The same DialogClickListener handles both the positive and the negative button.
        val listener = DialogClickListener(10, this)
        AlertDialog.Builder(this, R.style.AlertDialogCustom).run {
            setMessage(getString(R.string.checkin_dialog_ask_to_exit))
            setPositiveButton(getString(R.string.checkin_dialog_close), listener)
            setNegativeButton(getString(R.string.checkin_dialog_not), listener)
            show()
        }
    }

    override fun onDestroy() {
        // Detaches the presenter from its view before the web data is cleared.
        presenter.view = null
        AppUtils.clearWebData(binding.webView)
        super.onDestroy()
    }
}
