/*
 * Takes a URL and opens it in the browser through the presenter's management activity; when the
 * activity is null, nothing happens.
 */
package account.miles

import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity
import analytics.AppUtils

internal class ExplorerNavigationFunction(private val presenter: Any) :
    kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    override fun invoke(p0: String) {
        ((presenter as ManagementCallback) as BuyMilesPresenter).activity?.let {
            AppUtils.openUrlInBrowser(it as ManagementActivity, p0, false)
        }
    }
}
