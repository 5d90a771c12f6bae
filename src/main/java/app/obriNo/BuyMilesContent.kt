// The buy-miles page: a loader while its address loads, the points platform page, or an error with a retry.
package app.obriNo

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import account.buymiles.BuyMilesResult
import account.buymiles.Failure
import account.buymiles.Success
import com.mttnow.android.copa.production.R

/**
 * [membershipNumber] is true once the page reached its receipt: the close button then ends the
 * screen with a result ([onClickTerms]); before that it just leaves ([onClickFAQ]).
 */
@Composable
internal fun BuyMilesContent(
    result: BuyMilesResult,
    membershipNumber: Boolean,
    onClickFAQ: () -> Unit,
    onClickTerms: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TextButton(
            onClick = { if (membershipNumber) onClickTerms() else onClickFAQ() },
            modifier = Modifier.align(Alignment.End)
        ) {
            Text(stringResource(if (membershipNumber) R.string.buy_miles_done else R.string.buy_miles_close))
        }
        // weight(1f) gives this box all the height the button leaves, so the page, the error or
        // the spinner fills the rest of the column and is centred in it.
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            // Any result that is neither Success nor Failure shows only the spinner.
            when (result) {
                is Success -> AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            // Both settings are applied inside factory before loadUrl, so the
                            // first page already loads with JavaScript and DOM storage on.
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            webViewClient = object : WebViewClient() {
                                // Each page start, including redirects followed inside the
                                // WebView, hands its url to result.onRedirect. That value is cast
                                // to a one-String function, so any other type throws
                                // ClassCastException here.
                                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                                    super.onPageStarted(view, url, favicon)
                                    (result.onRedirect as (String) -> Unit).invoke(url)
                                }
                            }
                            // factory runs only when the view is first created, and no update
                            // block is given. A later recomposition with a Success carrying a
                            // different url therefore does not reload the page.
                            loadUrl(result.url)
                        }
                    }
                )
                is Failure -> Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(R.string.buy_miles_error))
                    // retry is cast to a no-argument function and called on each tap. What it
                    // reloads depends on whoever built the Failure.
                    Button(onClick = { (result.retry as () -> Unit).invoke() }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(stringResource(R.string.buy_miles_retry))
                    }
                }
                else -> CircularProgressIndicator()
            }
        }
    }
}
