/*
 * Builds, by variant, either the inflated view binding or an ExchangesViewModel fed from the
 * launching intent's extras; the result is typed Any, so callers must cast it.
 */
package app.exchanges

import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity
import app.databinding.ActivityExchangesWebViewBinding
import lorvebex.TripAnalyticsParams

// variant 0 creates the view binding, any other value the view model
class ExchangesWebViewFactory(
    private val activity: ExchangesWebViewActivity,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> ActivityExchangesWebViewBinding.inflate(activity.layoutInflater)

        else -> {
            // A missing intent, extras or key falls back to an empty string, so the view model
            // never receives null codes.
            val tripOriginCode = activity.intent?.extras?.getString("tripOriginCode") ?: ""
            val tripDestinationCode = activity.intent?.extras?.getString("tripDestinationCode") ?: ""
            ExchangesViewModel(
                activity,
                TripAnalyticsParams(activity, tripOriginCode, tripDestinationCode),
                ActivityHolder(activity),
                activity.intent?.extras?.getString("pnr") ?: "",
                activity.intent?.extras?.getString("lastName") ?: ""
            )
        }
    }
}
