/*
 * Ends each call in one of two ways: the payments WebView is loaded with a freshly built cookie
 * set, or the screen closes after reporting the error.
 */
package app.payments

import android.webkit.CookieManager

import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity
import com.mttnow.android.copa.production.R

import app.coroutines.SessionManager2
import app.logging.ErrorLogger
import app.paylater3.UiHelpers
import language.LanguageUtils
import app.obrino.fetchRemoteConfigJob
import app.ui.callbacks.ScreenLambda
import app.service.ErrorReport
import app.service.UrlConfig
import app.obrino.RemoteConfigLoader
import unnamed.Utils
import app.util4.JsonHelper
import cookies.CookieFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the payments page.
 *
 * Fetches the remote config, derives the payment and redirect URLs, converts the stored
 * seat-map cookies to a map, joins them with the session cookies and loads the page
 * in the WebView.
 *
 * If the cookie map is null the screen reports the error and finishes.
 */
class PaymentsSessionLoader(private val model: PaymentsPresenter) {
    suspend fun load() {
        val remoteConfig = model.resultListener as RemoteConfigLoader
        // The remote-config fetch runs on the main dispatcher, and load suspends until it
        // completes.
        val remoteConfigInfo = withContext(Dispatchers.Main) { fetchRemoteConfigJob(remoteConfig) }
        val paymentsBaseUrl = UrlConfig.paymentsUrl
        val pnrSegment = "/" + model.pnr
        val tripsBaseUrl = UrlConfig.myTripsUrl
        val pnr = model.pnr
        val lastName = model.lastName
        // For PNR ABC123 and last name SMITH, this is myTripsUrl + "/trip-detail/ABC123/SMITH". It
        // becomes the redirect inside the c_op cookie and is also given to the WebView pipeline.
        val mobileRedirect = tripsBaseUrl + "/trip-detail/" + pnr + "/" + lastName
        val finalPaymentsUrl = Utils.concatStrings(paymentsBaseUrl, pnrSegment)
        val cookieMap = JsonHelper.cookiesToMap(model.seatMapCookies)
        // A null map means the stored seat-map cookies could not be converted. The PNR and surname
        // are logged with report code 6 before the screen closes.
        if (cookieMap == null) {
            model.showResult("Error", null)
            ErrorLogger.log(
                ErrorReport(6, Exception("pnr %1s and surname %2s".format(pnr, lastName)))
            )
            // With no activity attached, both the error UI and finish are skipped.
            model.activity?.let { UiHelpers.onPaymentsError(it as PaymentsActivity) }
            model.activity?.finish()
            return
        }
        val loyaltySession = model.fetchSession()
        // Later puts overwrite earlier keys. Stored seat-map cookies can therefore replace c_op or
        // lang, and the loyalty session's CLM cookies can replace any of them.
        val cookies2 = buildMap<String, String> {
            put("c_op", "{\"o\":\"mytrips\",\"ru\":\"$mobileRedirect\"}")
            put("lang", LanguageUtils.getCurrentLanguage())
            putAll(cookieMap as Map<String, String>)
            if (loyaltySession != null) {
                putAll(loyaltySession.CLMCookies)
            } else {
                putAll(emptyMap())
            }
        }
        (model.activity as PaymentsActivity?)?.let { activity ->

            val pipeline = PaymentsWebViewPipeline(
                mobileRedirect,
                PaymentsViewFactory(activity, 1),
                ScreenLambda(6, activity),
            )

            // JavaScript and DOM storage are enabled before the page loads.
            activity.binding.webView.settings.javaScriptEnabled = true
            activity.binding.webView.settings.domStorageEnabled = true
            activity.binding.webView.webViewClient = pipeline
            // The WebView's existing cookies are removed first, so the page receives the entries
            // of cookies2 rather than leftovers.
            CookieManager.getInstance().removeAllCookies(null)

            // Every cookie is set for the https origin built from the domain_payment string.
            val paymentsDomain = "https://" + activity.getString(R.string.domain_payment)
            cookies2.entries.forEach { (key, value) ->
                val cookieString = CookieFormatter.format(key, value)
                CookieManager.getInstance().setCookie(paymentsDomain, cookieString)
            }
            // The URL loads only after every cookie has been handed to CookieManager.
            activity.binding.webView.loadUrl(finalPaymentsUrl)

        }
    }
}
