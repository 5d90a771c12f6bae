/*
 * Reacts to the pay-with-miles switch: when it is turned off, it reads the origin airports from
 * the activity's ORIGINS extra and starts airport fetches through ServiceHelpers, showing the
 * panel's loader while they run.
 */
package app.booking3

import app.api.ServiceHelpers
import app.util4.JsonHelper
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment

class PayWithMilesListener(private val presenter: BookingPresenter): (Boolean) -> Unit {
    override fun invoke(payWithMiles: Boolean) {
        // Turning pay with miles on does nothing here.
        if(!payWithMiles) {
            val destinations = JsonHelper.fromJson(Array<AirportBooking>::class.java, presenter.activity?.intent?.extras?.getString("ORIGINS")) as Array<AirportBooking>?
            val originCode = destinations?.firstOrNull()
            if(originCode != null){
                (presenter.view as BookingPanelFragment?)?.showLoading()

                // With no cached airports, both the full and the filtered lists are requested.
                // With a cache, the filtered fetch runs only if isOriginAllowed accepts the cached
                // list; otherwise the loader is hidden at once.
                if(BookingDefaults.airportBookings.isEmpty()){
                    ServiceHelpers.fetchBookingAirports(presenter)
                    ServiceHelpers.fetchFilteredAirports(presenter, originCode.code)

                } else if(presenter.isOriginAllowed(BookingDefaults.airportBookings)){
                    ServiceHelpers.fetchFilteredAirports(presenter, originCode.code)
                }  else {
                    (presenter.view as BookingPanelFragment?)?.hideLoading()
                }

            } else {
                presenter.clearIntentExtras()
            }
        }
    }
}
