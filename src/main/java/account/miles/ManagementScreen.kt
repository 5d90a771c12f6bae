// The management screen's body: a close button over the points platform page, an error with a
// retry, or a loader while the page address loads.
package account.miles

import android.webkit.WebResourceRequest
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.net.Uri
import app.compose.callComposable
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity

/**
 * Serves as the content function a caller invokes with a Composer and change flags. The body reads
 * state.value while composing, so each AccountView that ManagementState publishes recomposes the
 * screen.
 */
internal class ManagementScreen(
    private val state: State<AccountView>,
    private val activity: ManagementActivity,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // The change flags in p1 are not used. Content always runs through callComposable on the
        // Composer that was passed in.
        p0.callComposable { Content() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        Column(modifier = Modifier.fillMaxSize()) {
            // Each tap builds a PresenterCtaReference with 0 and the activity's presenter, then
            // invokes it. The close button stays above whatever the box below shows.
            TextButton(onClick = { PresenterCtaReference(0, activity.presenter).invoke() }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.buy_miles_close))
            }
            // weight(1f) gives the box all the height the close button leaves, so the page, the
            // error or the loader fills the rest of the screen.
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                // Any state other than success or failure shows the loader. That includes
                // DismissManagement, the value ManagementState starts with.
                when (val result = state.value) {
                    // Links that leave the platform's host open in the device browser.
                    is SuccessManagement -> AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { context ->
                            WebView(context).apply {
                                // JavaScript and DOM storage are switched on before loadUrl, so
                                // the page loads with both already enabled.
                                settings.javaScriptEnabled = true
                                settings.domStorageEnabled = true
                                // The client is set before loadUrl, so every navigation the page
                                // starts goes through shouldOverrideUrlLoading.
                                webViewClient = object : WebViewClient() {
                                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                                        // Only hosts are compared. A link on the same host as
                                        // result.url returns false and loads inside the WebView. A
                                        // link to any other host is passed to goToNativeExplorer,
                                        // and returning true stops the WebView from loading it.
                                        if (request.url.host == Uri.parse(result.url).host) return false
                                        (result.goToNativeExplorer as (String) -> Unit).invoke(request.url.toString())
                                        return true
                                    }
                                }
                                // This call sits in the factory, so the page loads when
                                // AndroidView creates the WebView.
                                loadUrl(result.url)
                            }
                        }
                    )
                    is FailureManagement -> Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(stringResource(R.string.buy_miles_error))
                        // Retry calls the function carried by the FailureManagement the screen is
                        // showing.
                        Button(onClick = { (result.retry as () -> Unit).invoke() }, modifier = Modifier.padding(top = 16.dp)) {
                            Text(stringResource(R.string.buy_miles_retry))
                        }
                    }
                    else -> CircularProgressIndicator()
                }
            }
        }
    }
}
