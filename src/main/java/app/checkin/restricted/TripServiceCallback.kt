/*
 * Drives automatic check-in in two steps. First startAutoCheckIn has the trip for pnr fetched;
 * then fetchTIFInfoAndSubscribe uses the stored trip to build and send a subscription request for
 * the passenger at position. Both results come back through onSuccess or onError, which branch on
 * the TripOperation tag and the fromDatabase flag. They report to the fragment by hiding its page
 * loader and then either finishing it or showing an error banner.
 */
package app.checkin.restricted

import android.content.Context
import app.activity.AppHelper
import app.ui5.SnackBarData
import android.view.View
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.booking.ResponseCallback as ApiCallback
import app.util.AppHelpers
import com.weldaro.copaAirlines.domainLayer.models.request.FlightSegment
import com.weldaro.copaAirlines.domainLayer.models.request.PassengerSubscription
import com.weldaro.copaAirlines.domainLayer.models.request.SubscriptionRequest
import core.RequestHeaders
import app.coroutines.ResultCallback
import app.coroutines.SessionManager2
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.ui.theme.AppColors
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.checkIn.RestrictedMaterials.RestrictedMaterialsFragment
import com.mttnow.android.copa.production.R

/**
 * fragment must be null or a RestrictedMaterialsFragment, because every callback casts it to that
 * type. When it is null the UI calls are skipped, but trip is still stored.
 */
class TripServiceCallback(
    var fragment: ActivityHost?,
    private val position: Int,
    private val email: String,
    private val firstName: String,
    private val surname: String,
    private val pnr: String,
    context: Context
) : SessionManager2(context), ResultCallback, ApiCallback {

    private val database = ServiceHub.getObriNoDatabase(context)
    private val pendingRequests = SubscriptionHolder()
    var trip: Trip? = null

    /** Loads the trip from the database; the result arrives as GET_TRIP and is kept in trip. */
    fun startAutoCheckIn() {
        AppHelpers.instance.fetchTrip(this, database, pendingRequests, pnr)
    }

    /**
     * Subscribes the passenger to automatic check-in on every flight of the loaded trip
     * (AUTOMATIC_SUBSCRIPTION); the page loader shows until the answer arrives. Nothing is sent
     * before the trip has loaded.
     */
    fun fetchTIFInfoAndSubscribe() {
        val trip = this.trip ?: return
        (fragment as RestrictedMaterialsFragment?)?.binding?.pageLoader?.progressBar?.visibility = View.VISIBLE
        val flights = trip.flights ?: emptyList()
        // The traveler key comes from the first flight only. If there is no flight, or position is
        // past the end of its passenger list, the key is sent as an empty string while the given
        // name and email are still used.
        val passenger = flights.firstOrNull()?.passengers?.getOrNull(position)
        val request = SubscriptionRequest(
            passengers = listOf(PassengerSubscription(firstName, surname, passenger?.travelerKey ?: "", email)),
            flightSegments = flights.map {
                FlightSegment(
                    key = it.flightKey,
                    flightNumber = it.flightNumber,
                    departureAirportCode = it.departureCode,
                    arrivalAirportCode = it.arrivalCode,
                    departureDateTime = it.flightDate,
                    isDomesticFlight = it.isDomesticFlight,
                    isInternationalFlight = !it.isDomesticFlight,
                    isUSAFlight = it.isUSFlight,
                )
            },
        )
        // The booking reference fills the placeholder; for example, pnr "ABC123" gives
        // /reservation/checkin/ABC123/automatic/subscription.
        val path = "/reservation/checkin/%1s/automatic/subscription".format(pnr)
        // The request is tagged AUTOMATIC_SUBSCRIPTION with this object as its callback, so the
        // outcome returns through onSuccess or onError below.
        ProxyRequests.submit(
            ProxyData(path, 2, RequestHeaders.create(true), TripOperation.AUTOMATIC_SUBSCRIPTION, this, request, Any::class.java, false, null, 768)
        )
    }

    /**
     * A subscription result is acted on only when fromDatabase is true, and a loaded trip only
     * when it is false. Every other combination is logged through ErrorLogger with the tag's name.
     */
    override fun onSuccess(data: Any?, serviceTag: TripOperation, fromDatabase: Boolean) {
        if (fromDatabase) {
            if (serviceTag == TripOperation.AUTOMATIC_SUBSCRIPTION) {
                (fragment as RestrictedMaterialsFragment?)?.hideProgress()
                (fragment as RestrictedMaterialsFragment?)?.finishWithResult(true)
            } else {
                ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromDatabase, true)
                )
            }
        } else if (serviceTag == TripOperation.GET_TRIP) {
            (fragment as RestrictedMaterialsFragment?)?.hideProgress()
            // data must be a non-null Trip; anything else makes this cast throw, after the
            // progress has already been hidden.
            trip = data as Trip
        } else {
            ErrorLogger.log(
                ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromDatabase, true)
            )
        }
    }

    /**
     * Errors reported with fromDatabase false are ignored entirely, so no progress is hidden and
     * no banner is shown for them.
     */
    override fun onError(throwable: Throwable, serviceTag: TripOperation, fromDatabase: Boolean) {
        if (fromDatabase) {
            when (serviceTag) {
                TripOperation.AUTOMATIC_SUBSCRIPTION -> {
                    (fragment as RestrictedMaterialsFragment?)?.hideProgress()
                    (fragment as RestrictedMaterialsFragment?)?.activity?.let { activity ->
                        val message = activity.getString(R.string.banner_content_auto_check_in_error)
                        val backgroundColor = AppColors.paletteColorL
                        val textColor = AppColors.paletteColorWhite
                        AppHelper.showBanner(activity, SnackBarData(
                            R.drawable.ic_error_filled_snackbar,
                            message,
                            textColor,
                            backgroundColor
                        ))
                    }
                }
                else -> ErrorLogger.log(
                    ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, fromDatabase, true)
                )
            }
        }
    }
}
