// The payments page's web view client (PaymentsSessionLoader sets it): [onLoaded] runs when a page has loaded
// (hides the loader), and the navigation back to [redirectUrl] is kept in the app: the page's cookies are handed
// to [onCookies] as JSON (payments cookies, seat map cookies) instead of loading the redirect.
package app.payments

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

class PaymentsWebViewPipeline(
    private val redirectUrl: String,
    private val onLoaded: () -> Any?,
    private val onCookies: (Any?, Any?) -> Any?,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoaded()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        if (url != redirectUrl) return false
        // The payment page and the seat map both leave their state in the cookies of the page just left.
        val cookies = CookieManager.getInstance().getCookie(view?.url ?: url)
        val json = JSONObject(cookies.orEmpty().split("; ").filter { "=" in it }.associate { it.substringBefore("=") to it.substringAfter("=") }).toString()
        onCookies(json, json)
        return true
    }
}
