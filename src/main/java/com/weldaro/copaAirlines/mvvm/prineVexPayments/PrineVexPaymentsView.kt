// The club pass payment screen: the payments page (opened once the view model has set its cookies) and the result it reaches.
package com.weldaro.copaAirlines.mvvm.prineVexPayments

import android.graphics.Bitmap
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
import app.events2.ConsumableEvent
import app.payments.cookies.PaymentCookiesViewModel

/** What the payments page ended in; Success carries the confirmation page's address. */
sealed class PrineVexPaymentStatus {
    data class Success(val details: String) : PrineVexPaymentStatus()
}

/**
 * Shows a loader until [PaymentCookiesViewModel.approval] holds the payments address, then that
 * page. Reaching its confirmation page posts a Success to the view model's result; back leaves.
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
                            override fun onPageStarted(view: WebView, address: String, favicon: Bitmap?) {
                                super.onPageStarted(view, address, favicon)
                                if (address.contains("/confirmation")) {
                                    viewModel.result.value = ConsumableEvent(PrineVexPaymentStatus.Success(address))
                                }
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
