// The remote config reply of the booking web view: kind 0 gets the loaded config, any other kind the failure. Either way
// the booking page is opened with the search's parameters, in the browser when the config says so, else in the web view.
package app.booking.webview

import android.content.Intent
import android.net.Uri
import app.service.UrlConfig
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo
import com.weldaro.copaAirlines.presentationLayer.booking.bookingWebView.BookingWebViewActivity

class RemoteConfigCallback(
    private val presenter: BookingWebViewPresenter,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val openInBrowser = kind == 0 && (value as RemoteConfigInfo).openIBEBrowser
        val url = UrlConfig.bookingUrl + "?" + presenter.getEncodedParams() + presenter.buildAreaParams() + presenter.buildDateParams()
        val view = presenter.view ?: return
        if (openInBrowser) {
            val activity = view as BookingWebViewActivity
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            activity.finish()
        } else {
            view.loadPageWithCookies(url, mapOf("gdprcm" to "true"))
        }
    }
}
