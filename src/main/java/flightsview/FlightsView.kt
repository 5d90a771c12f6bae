// The trip screen (FlightsFragment) as its presenter drives it: the trip and its flights' pages, the loader, the
// banners and shopping cart, and the screens it opens.
package flightsview

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import upgrade.UpgradeModalContractModel

/**
 * Every member returns Unit, so the presenter only sends commands to the screen and reads nothing
 * back from it.
 */
interface FlightsView {
    fun showPendingBanner()
    fun showShoppingCart(value: String)
    fun showTripDestination(tripDestination: String)
    fun showShoppingCartTooltip()
    fun requestPnr(request: UpgradeModalContractModel)
    fun setAdapterUpdating(isUpdating: Boolean)
    fun showErrorBanner()
    fun hideLoader()
    fun showLoader(show: Boolean)
    /**
     * This takes a nullable trip, while showTrip below needs a non-null one, so a caller holding a
     * Trip? can pass it here without a null check.
     */
    fun onTripReceived(trip: Trip?)
    fun showTrip(trip: Trip)
    fun showAutoCheckInBanner()
    fun hideShoppingCart()
    fun openBaggageAllowance(trip: Trip, flightItem: Int)
    fun hideShoppingCartTooltip()
    fun refreshSeats()
    /**
     * This entry point takes the whole trip, which may be null; openSeatMap below takes only the
     * booking code and last name, and openSeatMapWebView takes a flight position plus the trip's
     * codes.
     */
    fun launchSeatMap(trip: Trip?)
    fun openPayment(isNotification: Boolean, trip: Trip, flightPosition: Int)
    /**
     * Every argument except the flight position may be null, so the screen has to handle a missing
     * code, name, destination or currency.
     */
    fun openSeatMapWebView(flightItem: Int, pnr: String?, lastName: String?, destination: String?,
                           tripOriginCode: String?, tripDestinationCode: String?, tripCurrencyCode: String?)
    fun hideBanner()
    fun openSeatMap(pnr: String?, lastName: String?)
    /**
     * The event's parameters arrive as string pairs in a mutable HashMap.
     */
    fun logScheduleChange(firebaseEvent: HashMap<String, String>)
    fun launchRefresh(pnr: String)
    fun navigateBack()
    fun showFlightDetails(flight: Flight, pnr: String)
    fun openTif(flight: Flight, pnr: String, isNonRevenue: Boolean, isRedemption: Boolean)
    fun openPastTrips(pnr: String)
    fun openLink(link: String?)
    fun scrollToFlight(currentItem: Int)
}
