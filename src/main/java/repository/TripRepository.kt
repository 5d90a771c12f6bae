// The flight status searches of the flight status screen: by flight number and date, and by route and date, each a catalog request run through ProxyRequests.
package repository

import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.booking.ResponseCallback
import app.service.ApiPath
import app.service.TripOperation
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusResponse
import io.reactivex.Single

class TripRepository {

    /** The flights of one route on one day (flightDate as yyyy-MM-dd). */
    fun getBoardingPassData(flightDate: String, departureStation: String, arrivalStation: String): Single<FlightsStatusResponse> =
        search(ApiPath.CATALOG_FLIGHT_STATUS_SEARCH_BY_ORIGIN_DESTINATION.path.format(flightDate, departureStation, arrivalStation))

    /** The flight with this number on one day (flightDate as yyyy-MM-dd). */
    fun getFlightStatus(flightDate: String, flightNumber: String): Single<FlightsStatusResponse> =
        search(ApiPath.CATALOG_FLIGHT_STATUS_SEARCH.path.format(flightDate, flightNumber))

    private fun search(path: String): Single<FlightsStatusResponse> = Single.create { emitter ->
        val responder = object : ResponseCallback {
            override fun onSuccess(response: Any?, tripOperation: TripOperation?, flag: Boolean) {
                emitter.onSuccess(response as FlightsStatusResponse)
            }

            override fun onError(throwable: Throwable?, tripOperation: TripOperation?, flag: Boolean) {
                emitter.tryOnError(throwable ?: Throwable(path))
            }
        }
        ProxyRequests.execute(ProxyData(path, 1, HashMap<String, String>(), TripOperation.DUMMY, responder, null, FlightsStatusResponse::class.java, false, null, 1856))
    }
}
