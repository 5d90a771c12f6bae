/*
 * Hosts the pay-later web page inside a WebView. The binding and presenter are both built lazily
 * by PayLaterInitializer. On creation the activity clears web data and shows the progress bar. It
 * then either refreshes the session cookie in a coroutine or asks for the cookie URL, depending on
 * whether the presenter reports a valid session. The presenter reaches the page through loadPage,
 * which installs the cookies before loading. The close icon asks for confirmation before
 * finishing, and destruction clears the presenter's disposables and the web data.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import analytics.AppUtils
import app.travelguide.InjectableActivity
import com.mttnow.android.copa.production.R
import cookies.CookieFormatter
import app.ui7.WebPanelBinding
import kotlinx.coroutines.launch
import paylater.PayLaterContract
import app.paylater.PayLaterNavigator
import app.paylater.PayLaterInitializer
import app.paylater.PayLaterWebViewClient
import app.obrino.RemoteConfig
import java.util.LinkedHashMap

class PayLaterWebViewActivity : InjectableActivity(7), PayLaterNavigator, View.OnClickListener {
    lateinit var loaderState: RemoteConfig
    // Kind 0 inflates and binds the layout; kind 1 builds the presenter from the intent's extras (null when one is missing).
    val binding by lazy { PayLaterInitializer(this, 0).invoke() as WebPanelBinding }
    private val payLaterPresenter: PayLaterContract? by lazy { PayLaterInitializer(this, 1).invoke() as PayLaterContract? }

    companion object {
        const val initialValue :Int=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Clears leftover web data before anything loads; onDestroy clears it again.
        AppUtils.clearWebData(binding.webView)
        binding.includedBinding.progressBar.visibility = View.VISIBLE
        binding.imageView.setOnClickListener(this)
        payLaterPresenter?.apply {
            // A valid session only needs its cookie updated; otherwise the cookie URL is loaded
            // instead.
            if(isValidSession())
                launch { updateSessionCookie() }
            else loadCookieUrl()
        }

    }

    /**
     * Configures the WebView, replaces the cookie store with the given entries and only then loads
     * the URL.
     */
    override fun loadPage(url: String, mapCookie:LinkedHashMap<String,String>) {
        binding.webView.settings.javaScriptEnabled=true
        binding.webView.settings.domStorageEnabled = true
        // The client receives the progress bar and the presenter so it can react while pages load.
        binding.webView.webViewClient=PayLaterWebViewClient(binding.includedBinding.progressBar,payLaterPresenter)
        // Removes every existing cookie so that only the entries from the map are written
        // afterwards.
        CookieManager.getInstance().removeAllCookies(null)
        val eCouponCookiDomain = "https://" + getString(R.string.domain_seat)
        for (me in mapCookie){
            // Each entry is formatted by CookieFormatter and set for the same https domain, in the
            // map's insertion order.
            CookieManager.getInstance().setCookie(eCouponCookiDomain, CookieFormatter.format(me.key,me.value))
        }
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        payLaterPresenter?.clearDisposeBag()
        AppUtils.clearWebData(binding.webView)
        super.onDestroy()
    }

    /**
     * The close icon opens a confirmation dialog. The positive button finishes the activity, and
     * the negative button has no listener, so it only dismisses the dialog.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.imageView.id) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.payments_alert_title)
            builder.setMessage(R.string.payments_alert_message)

            builder.setPositiveButton(R.string.payments_alert_positive) { _, _ -> finish() }
                    .setNegativeButton(R.string.payments_alert_negative, null)

            builder.create()
            builder.show()
        }
    }

}
