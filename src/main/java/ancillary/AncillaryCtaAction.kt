/*
 * Turns a card tap into its ancillary action. The class implements () -> Unit, so an instance
 * works directly as a click callback, and invoke runs the branch chosen by ctaIndex. Each option
 * branch shows a toast keyed by the option. It then opens a resource link, fetches the trip or
 * sends a proxy request, and finally tracks an Ancillary_Details_Options event with the option,
 * booking reference and route.
 */
package ancillary

import app.extensions.trackEvent
import core.RequestHeaders
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveRequestUpgrade
import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryFragment
import com.mttnow.android.copa.production.R
import app.service.TripOperation
import app.util.AppHelpers

internal class AncillaryCtaAction(val ctaIndex:Int, val receiver: AncillaryPresenter):()-> Unit {
    override fun invoke() {
        runCta()
    }

    fun runCta(){
        // Indices match the cards in AncillaryContent: 1 is ConnectMiles hotels, 2 hotel, 3 buy
        // miles, 4 insurance and 5 car. Index 6, and any other unmatched index, runs the upgrade
        // branch.
        when(ctaIndex){
            //close
            0->{
                val presenter = receiver as AncillaryPresenter
                presenter.activity2?.onBackPressed()
            }
            1->{
                val presenter = receiver as AncillaryPresenter
                presenter?.view?.showToast("TripDetails_Hotel_ConnectMiles")
                receiver.openLink(presenter.activity2?.getString(R.string.ancillary_details_hotel_connect_miles_link))
                // The Path value is origin and destination joined by a dash, so PTY and MIA give
                // "PTY-MIA", and a null origin prints "null".
                presenter.activity2?.trackEvent("Ancillary_Details_Options",
                        mapOf("Option" to "Hotel Connect Miles", "PNR" to presenter.bookingRef, "Path" to "%1s-%2s".format(presenter.origin, presenter.destination)))
            }
            2->{
                val presenter = receiver as AncillaryPresenter
                presenter.view?.showToast("TripDetails_Hotel")
                receiver.openLink(presenter.activity2?.getString(R.string.ancillary_details_hotel_link))
                presenter.activity2?.trackEvent("Ancillary_Details_Options",
                        mapOf("Option" to "Hotel", "PNR" to presenter.bookingRef, "Path" to "%1s-%2s".format(presenter.origin, presenter.destination)))
            }

            3->{
                val presenter = receiver as AncillaryPresenter
                presenter.view?.showToast("TripDetails_BuyMiles")
                receiver.openLink(presenter.activity2?.getString(R.string.ancillary_buy_miles_link))
                presenter.activity2?.trackEvent("Ancillary_Details_Options",
                        mapOf("Option" to "Buy Miles", "PNR" to presenter.bookingRef, "Path" to "%1s-%2s".format(presenter.origin, presenter.destination)))
            }

            4->{
                val presenter = receiver as AncillaryPresenter
                presenter.view?.showToast("TripDetails_Insurance")

                // Insurance opens no link. It fetches the trip with the presenter's database
                // object, helper and booking reference instead.
                AppHelpers.instance.fetchTrip(presenter,
                        presenter.obriNoDatabase, presenter.helper, presenter.bookingRef)

                presenter.activity2?.trackEvent("Ancillary_Details_Options",
                        mapOf("Option" to "Insurance", "PNR" to presenter.bookingRef, "Path" to "%1s-%2s".format(presenter.origin, presenter.destination)))
            }

            5->{
                val presenter = receiver as AncillaryPresenter
                presenter.view?.showToast("TripDetails_CarRental")
                receiver.openLink(presenter.activity2?.getString(R.string.ancillary_details_car_link))
                presenter.activity2?.trackEvent("Ancillary_Details_Options",
                        mapOf("Option" to "Car", "PNR" to presenter.bookingRef, "Path" to "%1s-%2s".format(presenter.origin, presenter.destination)))
            }

            else->{
                val presenter = receiver as AncillaryPresenter
                presenter.view?.showToast("TripDetails_UpgradeRequest")

                val bookingRef = presenter.bookingRef
                val lastName = presenter.lastName

                (presenter.view as AncillaryFragment?)?.liveData?.setValue(true)

                val map = mapOf("option-upgrade" to "travel_options")

                // With ABC123 and Doe, the path is /catalog/offer-upgrade/ABC123/Doe. The request
                // carries the presenter and OFFER_UPGRADE and expects a ReceiveRequestUpgrade
                // response.
                ProxyRequests.executeRequest(ProxyData(
                    "/catalog/offer-upgrade/%1s/%2s".format(bookingRef, lastName),
                    1, map, RequestHeaders.create(true), TripOperation.OFFER_UPGRADE, presenter, null,
                    ReceiveRequestUpgrade::class.java, "session-token", false, null))

                presenter.activity2?.trackEvent("Ancillary_Details_Options",
                        mapOf("Option" to "Request Upgrade", "PNR" to bookingRef, "Path" to "%1s-%2s".format(presenter.origin, presenter.destination)))

            }
        }

    }
}
