// The club pass payment screen: the payments page (opened once the view model has set its cookies) and the result it reaches.
package com.weldaro.copaAirlines.mvvm.prineVexPayments

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.payments.cookies.PaymentCookiesViewModel
import app.payments.cookies.ResponseCookieProcessor

/** What the payments page ended in: Success is the confirmation the backend gave for the page's payment (checkin.ConfirmationModel), details its approval number. */
sealed class PrineVexPaymentStatus {
    abstract class Success : PrineVexPaymentStatus() {
        abstract val details: String?
    }
}

/**
 * Shows a loader until [PaymentCookiesViewModel.approval] holds the payments address, then that
 * page. When the page sends the traveller back to the trip ([PaymentCookiesViewModel.tripDetailUrl]),
 * the cookies it left go to [ResponseCookieProcessor], which asks the backend for the payment; back leaves.
 */
@Composable
fun PrineVexPaymentsView(viewModel: PaymentCookiesViewModel) {
    val url = viewModel.approval.observeAsState().value
    BackHandler { viewModel.onBack() }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (url == null) {
            CircularProgressIndicator()
        } else {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                                val address = request.url.toString()
                                if (address != viewModel.tripDetailUrl) return false
                                ResponseCookieProcessor(viewModel)(address, CookieManager.getInstance().getCookie(view.url ?: address))
                                return true
                            }

                            override fun onPageFinished(view: WebView, address: String) {
                                super.onPageFinished(view, address)
                                viewModel.loading.value = false
                            }
                        }
                        loadUrl(url)
                    }
                }
            )
        }
    }
}
