/*
 * Handles a URL string from the buy-miles screen, with kind picking the branch and receiver always
 * treated as a BuyMilesPresenter. Kind 0 opens the URL in the browser from the presenter's
 * activity; any other kind sets that activity's navigation flag from the URL.
 */
package account.buymiles

import analytics.AppUtils
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity

internal class BuyMilesRedirectAction(val kind: Int, val receiver: Any?) :
    Function1<String, Unit> {
    override fun invoke(input: String) {
        when (kind) {
            0 -> {
                val presenter = receiver as BuyMilesPresenter
                // With no view attached, the URL is dropped.
                presenter.view?.let { view ->
                    val activity = view as BuyMilesActivity
                    AppUtils.openUrlInBrowser(activity, input, false)
                }
            }
            else -> {
                val presenter = receiver as BuyMilesPresenter
                // A URL such as one ending in "/receipt" sets navigation to true and any other URL
                // sets it to false, so the flag follows the latest URL.
                if (input.contains("/receipt")) {
                    presenter.view?.let { view -> (view as BuyMilesActivity).navigation.value = true }
                } else {
                    presenter.view?.let { view -> (view as BuyMilesActivity).navigation.value = false }
                }
            }
        }
    }
}
