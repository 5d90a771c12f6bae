/*
 * A zero-argument callback whose branch is chosen by kind, with receiver cast to what that branch
 * needs: a BuyMilesView for kinds 0 to 2, a BuyMilesPresenter otherwise.
 */
package account.buymiles

import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity
import kotlinx.coroutines.launch

internal class BuyMilesCtaAction(val kind: Int, val receiver: Any?) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as BuyMilesView).closeCta()
            1 -> finishBuyMilesWithResult(receiver as BuyMilesView)
            2 -> finishBuyMilesWithResult(receiver as BuyMilesView)
            3 -> {
                // Clears the error flag on the presenter's view; nothing happens when the view is
                // null.
                val presenter = receiver as BuyMilesPresenter
                (presenter.view as BuyMilesActivity?)?.errors?.value = false
            }
            else -> {
                // Resets the screen to Initial first, then starts buyMilesSession on the
                // presenter.
                val presenter = receiver as BuyMilesPresenter
                (presenter.view as BuyMilesActivity?)?.state?.value = Initial.INSTANCE
                presenter.launch { buyMilesSession(presenter) }
            }
        }
    }
}
