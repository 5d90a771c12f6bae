package app.exchanges

import app.coroutines.SessionManager2
import app.service.RemoteConfig
import webview.ExchangesWebViewModel

class FetchSessionCoroutine(
    private val pnr: String,
    private val lastName: String,
    private val viewModel: ExchangesViewModel,
) {
    suspend operator fun invoke() {

        val headerset = mapOf("origin" to "app")

        val url = "${RemoteConfig.rebookingUrl}/?pnr=$pnr&lastName=$lastName"
        val clmCookies = SessionManager2.fetchSession(viewModel)?.getCLMCookies()
        // Map addition lets origin override a cookie with the same key. Without a session only
        // origin is sent.
        val headers = if (clmCookies != null) clmCookies + headerset else headerset
        val url_base = "https://${RemoteConfig.rebookingDomain}"

        viewModel.events.value =
            ExchangesWebViewModel(headers = headers, baseUrl = url_base, url = url)
    }
}
