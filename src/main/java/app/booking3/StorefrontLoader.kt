/*
 * Handles two loads for the booking panel: the remote config and the storefront list. Each
 * callback sets its own flag on the presenter and then checks the other flag, so whichever
 * finishes second hides the loader. The config callback may also send the user to the booking site
 * in a browser, and it stores the stopover storefronts. The failure handler logs the error and
 * returns an empty storefront list.
 */
package app.booking3

import analytics.AppUtils
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.UrlConfig
import app.ui7.AppBarPagerBinding
import com.weldaro.copaAirlines.domainLayer.models.entities.StoreFront
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo
import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment
import com.mttnow.android.copa.production.R
import java.util.Locale

class StorefrontLoader(private val presenter: BookingPresenter): (RemoteConfigInfo) -> Unit {
    override fun invoke(config: RemoteConfigInfo) {
        // The flag is set before the other flag is checked; if both callbacks only checked, the
        // loader would never be hidden.
        presenter.originsLoaded = true
        if(presenter.destinationsLoaded) {
            (presenter.view as BookingPanelFragment?)?.hideLoading()
        }
        // When openIBEBrowser is set, the booking URL opens in a browser, and AppUtils is asked to
        // navigate to homeFragment, with bookingPanelFragment as the destination to check.
        if (config.openIBEBrowser) {
            (presenter.view as BookingPanelFragment?)?.apply {
                AppUtils.openUrlInBrowser(activity, UrlConfig.bookingUrl, false)
            }
            (presenter.view as BookingPanelFragment?)?.run {
                AppUtils.navigateIfCurrentWithDefaults(
                    view = (binding as AppBarPagerBinding?)?.rootLayout,
                    destinationIdToCheck = R.id.bookingPanelFragment,
                    actionId = R.id.homeFragment,
                    bundle = null,
                    mask = 8
                )

            }
        }

        // This is stored whether or not the browser was opened.
        BookingDefaults.countryCodes = config.extraStopoverStorefronts
    }
}

class FailStorefrontLoader: (Throwable) -> List<StoreFront> {

    override fun invoke(error: Throwable): List<StoreFront> {
        ErrorLogger.instance.log(ErrorReport(0, error))
        return emptyList()
    }
}

class DestinationsStorefrontLoader(private val presenter: BookingPresenter): (List<StoreFront>) -> Unit {
    override fun invoke(config: List<StoreFront>) {
        presenter.destinationsLoaded = true
        if(presenter.originsLoaded) {
            (presenter.view as BookingPanelFragment?)?.hideLoading()
        }
        // This matches against the default locale's country. For example, on a device in locale
        // es-PA it picks the first storefront whose countryCode is "PA". The comparison is
        // case-sensitive, and if nothing matches, null is stored.
        BookingDefaults.storeFront =    config.firstOrNull {
            it.countryCode.equals(Locale.getDefault().country)
        }
    }
}
