/*
 * Hosts the booking flow in a WebView. On creation it clears web data and all cookies, then asks
 * the presenter for the shopping URL. The view callback loadPageWithCookies configures the
 * WebView, stores cookies for the booking domain and loads the page, and the reload button replays
 * that callback with currentUrl. Back and close both go through onBackPressed, which either
 * returns RESULT_OK at once or asks for confirmation. On destroy the presenter scope is reset
 * before web data is cleared again.
 */
package com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import analytics.AppUtils
import app.activity.BaseActivity
import app.booking.webview.BookingWebViewPresenter
import app.booking.webview.BookingWebViewView
import app.booking.webview.ManagedWebViewClient
import app.ui7.BookingWebViewBinding
import com.mttnow.android.copa.production.R

class BookingWebViewActivity : BaseActivity(), BookingWebViewView, View.OnClickListener {

    val binding by lazy { BookingWebViewBinding.inflate(layoutInflater) }
    /**
     * Falls back to an empty Bundle, so the presenter never receives null extras.
     */
    val presenter by lazy { BookingWebViewPresenter(this, this, intent?.extras ?: Bundle()) }

    val confirmationPath = "/confirmation"
    val bookingPanelPath = "/booking-panel"

    var currentUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AppUtils.clearWebData(binding.webView)

        AppUtils.postAccessibilityFocus(binding.titleName)
        binding.headerBtnBack.setOnClickListener(this)
        binding.headerBtnClose.setOnClickListener(this)
        binding.errorContainer.errorMessage.setTextColor(ContextCompat.getColor(this, R.color.gray_text))
        binding.errorContainer.reloadButton.setOnClickListener(this)

        // This runs before the presenter is asked for a URL, so cookies from an earlier session
        // cannot go out with the first request.
        CookieManager.getInstance().removeAllCookies(null)

        presenter.getShoppingUrl()
    }

    override fun loadPageWithCookies(urlPage: String, cookies: Map<String, String>) {

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A new client starting from INITIAL_STATE is attached on every load, so a reload
            // starts from the same client state as the first load.
            webViewClient = ManagedWebViewClient(INITIAL_STATE, this@BookingWebViewActivity)
        }

        val domain = "https://${getString(R.string.domain_booking)}"

        // Cookies are stored for the booking domain before loadUrl so the first request already
        // carries them. Each map entry becomes one "key=value" cookie.
        cookies.forEach {
            CookieManager.getInstance().setCookie(domain, "${it.key}=${it.value}")
        }

        binding.webView.loadUrl(urlPage)

    }

    override fun showLoading() {
        binding.contentLayout.visibility = View.GONE
        binding.loadingContent.visibility = View.VISIBLE
        binding.loaderContainer.loader.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // While the close button is visible, leaving needs no prompt and reports RESULT_OK.
        // Otherwise the user must confirm, and confirming finishes without setting a result.
        if(binding.headerBtnClose.visibility == View.VISIBLE) {
            setResult(Activity.RESULT_OK,Intent())
            finish()
        } else {
            val listener = DialogInterface.OnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    finish()
                } else {
                    dialog?.dismiss()
                }
            }
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(getString(R.string.booking_alert_to_close_title))
                    .setMessage(getString(R.string.booking_alert_to_close_message))
                    .setPositiveButton(getString(R.string.checkin_dialog_close), listener)
                    .setNegativeButton(getString(R.string.checkin_dialog_not), listener)
                    .show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.headerBtnBack.id -> onBackPressed()
            binding.headerBtnClose.id -> onBackPressed()
            binding.errorContainer.reloadButton.id -> {
                // Reload only goes ahead when currentUrl holds a valid URL, and it always resends
                // the gdprcm cookie set to "true".
                if(URLUtil.isValidUrl(currentUrl))
                    presenter.view?.loadPageWithCookies(currentUrl, mapOf("gdprcm" to "true"))
            }
        }

    }

    override fun onDestroy() {
        // Presenter work is cancelled before the WebView is cleared and the activity is torn down.
        presenter.resetScope()
        AppUtils.clearWebData(binding.webView)
        super.onDestroy()
    }

    companion object {

        const val INITIAL_STATE = 0

    }
}
