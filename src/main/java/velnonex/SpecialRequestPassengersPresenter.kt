/*
 * Loads a stored trip and shows the passengers of one of its flights in the fragment's list. Both
 * initData and retrieveFlightData call AppHelpers.fetchTrip with this presenter as the callback,
 * and the database and subscription holder are set up in init. The result comes back through
 * onSuccess or onError. A GET_TRIP success finds the flight by flightKey, filters its passengers
 * and installs a PassengerSpecialRequestAdapter on the RecyclerView. For this to happen, view must
 * be a VelnoNexFragment whose binding is set. disposeDataSource clears the shared holder.
 */
package velnonex

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ResultCallback
import app.coroutines.SessionManager2
import app.booking.ResponseCallback
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.specialRequest.velnoNex.VelnoNexFragment
import app.service.ErrorReport
import app.service.TripOperation
import app.data.ServiceHub
import app.util.AppHelpers
import logging.ErrorLogger
import specialrequests.PassengerSpecialRequestAdapter
import app.util4.SubscriptionHolder

class SpecialRequestPassengersPresenter(var view: VelnoNexView?, context: Context, val tripId: String?, val flightKey: String?) : SessionManager2(context), ResultCallback, ResponseCallback {
    val database: ObriNoDatabase
    val requestMapper: SubscriptionHolder
    /**
     * A result marked retrieved, or one with any tag other than GET_TRIP, is only logged with its
     * last flag true and never reaches the view.
     */
    override fun onSuccess(result: Any?, serviceTag: TripOperation, retrieved: Boolean) {
        if (retrieved) {
            ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, retrieved, true))
        } else if (serviceTag == TripOperation.GET_TRIP) {
            val trip: Trip = result as Trip
            val flights: List<Flight>? = trip.flights
            if (flights != null) {
                // When no flight matches, indexOfFirst gives -1 and getOrNull(-1) gives null, so
                // nothing is shown. A match's index is passed on to the adapter.
                val flightPosition: Int = flights.indexOfFirst { it.flightKey == flightKey }
                val flight: Flight? = flights.getOrNull(flightPosition)
                if (flight != null) {
                    val isLongerThanADayUntilFlightDate: Boolean = flight.isLongerThanADayUntilFlightDate()
                    val currentView = view
                    if (currentView != null) {
                        // The cast throws ClassCastException if view is any other VelnoNexView.
                        val velnoNexFragment: VelnoNexFragment = currentView as VelnoNexFragment
                        val passengers: List<Passenger>? = flight.passengers
                        var list: List<Passenger>? = null
                        if (passengers != null) {
                            // Infants are dropped first, then only passengers whose travelerKey is
                            // in whoTravelerKeys are kept; a null whoTravelerKeys keeps all.
                            // Example: A (infant), B (k1), C (k2) with keys [k2] gives [C].
                            list = Iterable({ passengers.iterator() }).filter({ !it.isInfant }).filter({ p0 ->
                                val whoTravelerKeys: List<String>? = trip.whoTravelerKeys
                                whoTravelerKeys == null || whoTravelerKeys.contains(p0.travelerKey)
                            })
                        }
                        // A grid with a span count of 1 lays the rows out as a single column.
                        velnoNexFragment.binding?.list?.layoutManager = GridLayoutManager(velnoNexFragment.context, 1)
                        // The value read here is not used.
                        velnoNexFragment.binding?.list?.layoutManager
                        velnoNexFragment.binding?.list?.setHasFixedSize(false)
                        // If the binding or its list is null, the method returns before any
                        // adapter is set.
                        val recyclerView: RecyclerView = velnoNexFragment.binding?.list ?: return
                        val activity: FragmentActivity = velnoNexFragment.requireActivity()
                        // A missing presenter tripId or surname argument becomes an empty string.
                        val presenterTripId: String = velnoNexFragment.presenter?.tripId ?: ""
                        val surname: String = velnoNexFragment.arguments?.getString("surname") ?: ""
                        // The filtered list is copied into a new ArrayList; if the flight has no
                        // passengers, null is passed.
                        recyclerView.adapter = PassengerSpecialRequestAdapter(activity, list?.let { ArrayList(it) }, flightPosition, presenterTripId, surname, isLongerThanADayUntilFlightDate)
                    }
                    return
                }
            }
        } else {
            ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, retrieved, true))
        }
    }

    /**
     * A GET_TRIP error that is not marked retrieved is dropped without logging; every other error
     * is logged with its last flag false.
     */
    override fun onError(error: Throwable?, serviceTag: TripOperation, retrieved: Boolean) {
        if (retrieved) {
            ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, retrieved, false))
        } else if (serviceTag != TripOperation.GET_TRIP) {
            ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, retrieved, false))
        }
    }

    /**
     * Reads the stored trip of tripId; its GET_TRIP result fills the passenger list.
     */
    fun initData() {
        // A null tripId is sent as an empty string.
        AppHelpers.instance.fetchTrip(this, database, requestMapper, tripId ?: "")
    }

    /**
     * A special request was saved (result of request 1017) and stored with the trip, so the trip
     * is read again; the flight is found by flightKey, as on the first load.
     */
    fun retrieveFlightData(flightPosition: Int, pnr: String?, surname: String?) {
        // pnr takes precedence over tripId; flightPosition and surname do not affect the call.
        AppHelpers.instance.fetchTrip(this, database, requestMapper, pnr ?: tripId ?: "")
    }

    fun disposeDataSource() {
        // Clears the holder that every fetchTrip call of this presenter receives.
        requestMapper.clear()
    }

    /**
     * The constructor runs this block, so both fields are set before any method can use them.
     */
    init {
        database = ServiceHub.getObriNoDatabase(context)
        requestMapper = SubscriptionHolder()
    }
}
