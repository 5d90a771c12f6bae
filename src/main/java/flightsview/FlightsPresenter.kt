// The trip screen's (FlightsFragment's) presenter: the members the screen calls.
package flightsview

import android.content.Intent
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

interface FlightsPresenter {
    /**
     * attachView and detachView bracket the screen's life; FlightsPresenterImpl's detachView also
     * cancels its trip loads.
     */
    fun attachView(view: FlightsView)
    fun detachView()
    fun getPnr(): String?
    fun getSurname(): String
    /**
     * When refresh is set, FlightsPresenterImpl asks the backend first and passes forceUpdate on
     * as refreshTrip's showLoader.
     */
    fun loadTrip(refresh: Boolean, forceUpdate: Boolean)
    fun refreshTrip(showLoader: Boolean, byPassengerName: Boolean)
    fun onTripLoaded(trip: Trip?, position: Int?)
    fun onResumed(needFocusOnShoppingCart: Boolean?, needUpdateSeatsList: Boolean?)
    /**
     * FlightsPresenterImpl returns the flight's index plus one, so the second flight gives 2 and
     * an unknown key gives 0.
     */
    fun getFlightPosition(trip: Trip, flightKey: String): Int
    fun openSeatMap(flightDate: String?, flightNumber: String?)
    fun openTif(flightItem: Int?)
    fun openPayLater(isNotification: Boolean, trip: Trip, flightPosition: Int)
    fun openBaggageAllowance(trip: Trip, flightItem: Int)
    fun getPaymentIntent(originCode: String, trip: Trip, flightPosition: Int): Intent
}
