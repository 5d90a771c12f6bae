/*
 * Builds the rebooking page request from pnr and last name and publishes it on the view model's
 * events.
 */
package app.exchanges

import app.service.UrlConfig as RemoteConfig
import java.net.URLEncoder
import webview.ExchangesWebViewModel

class FetchSessionCoroutine(
    private val pnr: String,
    private val lastName: String,
    private val viewModel: ExchangesViewModel,
) {
    suspend operator fun invoke() {

        val headerset = mapOf("origin" to "app")

        val url = "${RemoteConfig.rebookingUrl}/?pnr=${URLEncoder.encode(pnr, "UTF-8")}&lastName=${URLEncoder.encode(lastName, "UTF-8")}"
        val clmCookies = viewModel.fetchSession()?.CLMCookies
        // Map plus lets the right side win on a shared key, so origin stays app even if the
        // session cookies carry one.
        val headers = if (clmCookies != null) clmCookies + headerset else headerset
        val url_base = "https://${RemoteConfig.rebookingDomain}"

        viewModel.events.value =
            ExchangesWebViewModel(headers, url_base, url)
    }
}
