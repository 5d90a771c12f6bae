/*
 * Handles the results of the seat-map web flow. Async results arrive tagged with a TripOperation,
 * and responseType splits them into two groups: true for the cookie-decrypt step, false for
 * loading the trip, saving the PNR and inserting the seat selection. On a decrypt result it builds
 * a session and stores it globally, merges the chosen seats into the held Trip, saves that trip
 * and reports analytics. A GET_TRIP result must fill trip before the decrypt result arrives,
 * because seat merging and tracking read it and otherwise produce null or empty values.
 */
package app.seatmap

import android.app.Activity
import android.content.Context
import androidx.core.view.isVisible
import app.extensions.trackActivityEvent
import app.booking.ResponseCallback
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatSummary
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType.BUSINESS_SEAT
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType.CONVENIENT_SEAT
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType.ECONOMY_EXTRA_SEAT
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType.EXIT_ROW_SEAT
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType.PREMIUM_SEAT
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType.REGULAR_SEAT
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import app.data.ServiceHub
import app.util.AppHelpers
import logging.ErrorLogger
import seatsession.clearSessionIfMatches
import seatsession.seatMapSession
import utils.findSeatNumber
import utils.parseExpirationDate
import app.service.ErrorReport
import service.ErrorType.BACKEND
import service.ErrorType.OTHERS
import app.service.TripOperation
import app.service.TripOperation.ADD_NEW_PNR
import app.service.TripOperation.ADD_NEW_PNR_ON_MIX_SEATS_SELECTION
import app.service.TripOperation.DECRYPT_SEATS_MAP_COOKIES
import app.service.TripOperation.GET_TRIP
import app.service.TripOperation.INSERT_SEAT_SELECTED
import app.util4.SubscriptionHolder
import trips.hasPreferMemberPassengers

/**
 * The view is nullable and is cast to SeatMapWebViewActivity at each use, so when it is null every
 * UI step (finishing, tracking, hiding progress) is skipped.
 */
class SeatMapPresenter(
    var view: SeatMapWebView?,
    val pnr: String,
    val surname: String,
    val flightSegment: String,
    val origin: String?,
    val destination: String?,
    val flightNumber: String?,
    val flightItem: Int,
    val context: Context
) : SeatMapCallback, ResponseCallback {

    /**
     * Set from outside before decryption. Its exp_time decides whether a session is built, and
     * closeSession clears it.
     */
    var cookies: SeatMapCookies? = null
    /**
     * Filled only by a GET_TRIP success. It is the base for buildTripWithSeats and for the seat
     * map sent with tracking.
     */
    var trip: Trip? = null

    /**
     * One shared holder, created on first use and passed to every AppHelpers call from this
     * presenter.
     */
    val tracker: SubscriptionHolder by lazy { SubscriptionHolder() }

    override fun onSuccess(data: Any?, serviceTag: TripOperation, responseType: Boolean) {
        if (responseType) {
            when (serviceTag) {
                DECRYPT_SEATS_MAP_COOKIES -> {
                    val response = data as? SeatsCookiesResponse
                    val currentCookies = cookies
                    val expTime = currentCookies?.exp_time
                    // There are three cases. Cookies with exp_time lead to the session path; a
                    // response without cookies or exp_time applies the whole summary and is
                    // tracked as gratis; a null response closes the screen and logs a backend
                    // error.
                    if (response != null && currentCookies != null && expTime != null) {
                        // When the expiry cannot be parsed, no session is stored and the screen is
                        // closed instead.
                        val expirationDate = parseExpirationDate(expTime)
                        if (expirationDate != null) {
                            val session = SeatMapCookiesSession(
                                pnr,
                                surname,
                                flightSegment,
                                origin,
                                destination,
                                expirationDate,
                                currentCookies,
                                seatsCookiesResponse = response
                            )
                            // Stored globally so that a later ADD_NEW_PNR_ON_MIX_SEATS_SELECTION
                            // success can finish the activity with this same session.
                            seatMapSession = session
                            session.seatsCookiesResponse?.run {
                                // Seats marked as free for their first passenger
                                val freeSeats = summary.filter {
                                    // Only the first paxInfo entry of each seat is checked. For
                                    // example, with three summary seats where one seat's first
                                    // passenger has freeSeat true, freeSeats holds one seat and
                                    // only that seat is merged into the trip.
                                    it.paxInfo?.firstOrNull()?.freeSeat == true
                                }
                                val database = ServiceHub.getObriNoDatabase(context)
                                // With no free seats the activity finishes at once with the
                                // session. Otherwise the trip with the free seats is saved first,
                                // and finishing waits for the mixed-selection save to succeed; if
                                // trip is null, nothing is saved here.
                                if (freeSeats.isEmpty()) {
                                    (view as SeatMapWebViewActivity?)?.finishWithSession(session)
                                    AppHelpers.insertSeatSelected(
                                        database,
                                        this@SeatMapPresenter,
                                        tracker,
                                        session.pnr
                                    )
                                } else buildTripWithSeats(freeSeats)?.let { updatedTrip ->
                                    AppHelpers.instance.addNewPnr(
                                        this@SeatMapPresenter,
                                        database,
                                        updatedTrip,
                                        tracker,
                                        ADD_NEW_PNR_ON_MIX_SEATS_SELECTION
                                    )
                                    AppHelpers.insertSeatSelected(
                                        database,
                                        this@SeatMapPresenter,
                                        tracker,
                                        session.pnr
                                    )
                                }
                            }
                        } else {
                            closeSession()
                        }
                        // Tracked as non-gratis even when the expiry failed to parse and
                        // closeSession has already run.
                        trackSeatMapSelection(false, response)
                    } else if (response != null) {
                        // If trip is still null, buildTripWithSeats gives null and nothing is
                        // saved, yet tracking below still runs.
                        buildTripWithSeats(response.summary)?.let { updatedTrip ->
                            val database = ServiceHub.getObriNoDatabase(context)
                            AppHelpers.instance.addNewPnr(
                                this,
                                database,
                                updatedTrip,
                                tracker
                            )
                            AppHelpers.insertSeatSelected(
                                database,
                                this,
                                tracker,
                                updatedTrip.pnr
                            )
                        }
                        trackSeatMapSelection(true, response)
                    } else {
                        closeSession()
                        // The message carries pnr, surname and flightItem in place of the three
                        // format slots.
                        val exception = Exception("pnr %1s, surname %2s and flight item %3s".format(
                            pnr,
                            surname,
                            flightItem
                        ))
                        val errorReport = ErrorReport(BACKEND, exception)
                        ErrorLogger.log(errorReport)
                    }
                }
                else ->
                    ErrorLogger.log(ErrorReport(OTHERS, Throwable(), null, "$serviceTag", null, null, null, responseType, true))
            }
        } else {
            when (serviceTag) {
                GET_TRIP -> {
                    // Data that is not a Trip sets trip to null, so later merges produce nothing.
                    trip = data as? Trip
                }
                ADD_NEW_PNR -> {
                    // The event is tracked only when clearSessionIfMatches returns true. The
                    // activity is finished with RESULT_OK in both cases.
                    if (clearSessionIfMatches(context, pnr, surname))
                        (view as SeatMapWebViewActivity?)?.trackActivityEvent(
                            "Seats_Selection_Changed_By_Gratis",
                            hashMapOf<String, Any?>(
                                "Trip_Origin" to origin.toString(),
                                "Trip_Destination" to destination.toString()
                            )
                        )
                    (view as SeatMapWebViewActivity?)?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                ADD_NEW_PNR_ON_MIX_SEATS_SELECTION -> {
                    // If no session was stored, nothing happens here and the screen stays open.
                    seatMapSession?.let { session ->
                        (view as SeatMapWebViewActivity?)?.finishWithSession(session)
                    }
                }
                // Insert results are ignored, whether they succeed or fail.
                INSERT_SEAT_SELECTED -> Unit
                else ->
                    ErrorLogger.log(ErrorReport(OTHERS, Throwable(), null, "$serviceTag", null, null, null, responseType, true))
            }
        }
    }

    /**
     * Counts each summary entry against six seat type ids; entries of any other type are not
     * counted. For example, types [regular, regular, exit] give Seats_Regular 2, Seats_Exit 1 and
     * 0 for the rest.
     */
    fun trackSeatMapSelection(isGratisSelection: Boolean, response: SeatsCookiesResponse) {
        val numberSeatsByRegular = response.summary.count { it.seatType == REGULAR_SEAT.id }
        val numberSeatsByExit = response.summary.count { it.seatType == EXIT_ROW_SEAT.id }
        val numberSeatsByConvenient = response.summary.count { it.seatType == CONVENIENT_SEAT.id }
        val numberSeatsByPremium = response.summary.count { it.seatType == PREMIUM_SEAT.id }
        val numberSeatsByBusiness = response.summary.count { it.seatType == BUSINESS_SEAT.id }
        val numberSeatsByEconomyExtra = response.summary.count { it.seatType == ECONOMY_EXTRA_SEAT.id }
        // Gives one list per flight, holding the seat numbers found for its passengers. Flights
        // with null passengers and passengers with no matching seat are dropped, and a null trip
        // gives an empty list.
        val seatMap = trip?.flights?.mapNotNull { flight ->
            flight.passengers?.mapNotNull { passenger ->
                findSeatNumber(passenger.travelerKey, flight.flightNumber, response.summary, flight.flightDate)
            }
        }.orEmpty()
        val isPreferMemberPassengers = hasPreferMemberPassengers(trip)
        val params = hashMapOf<String, Any?>(
            "Trip_Origin" to origin.toString(),
            "Trip_Destination" to destination.toString(),
            "Is_Gratis_Selection" to isGratisSelection.toString(),
            "Seats_Bussines" to numberSeatsByBusiness,
            "Seats_Economy_Extra" to numberSeatsByEconomyExtra,
            "Seats_Regular" to numberSeatsByRegular,
            "Seats_Exit" to numberSeatsByExit,
            "Seats_Convenient" to numberSeatsByConvenient,
            "Seats_Premium" to numberSeatsByPremium,
            "Seats_Map" to seatMap,
            "Are_Prefer_Member_Passengers" to isPreferMemberPassengers,
            "Seats_Subtotal" to response.values.subtotal,
            "Seats_Taxes" to response.values.taxes,
            "Seats_Currency" to response.currency.code
        )
        (view as SeatMapWebViewActivity?)?.trackActivityEvent("Seats_Map_Selection", params)
    }

    /**
     * Returns null when trip is null. Each passenger gets the seat matched by traveler key, flight
     * number and date, and keeps their existing seat when no match is found: a passenger with seat
     * 12A and no entry in seats stays at 12A.
     */
    fun buildTripWithSeats(seats: List<SeatSummary>) = trip?.copy(
        flights = trip?.flights?.map { flight ->
            flight.copy(
                passengers = flight.passengers?.map { passenger ->
                    passenger.copy(
                        seat = findSeatNumber(
                            passenger.travelerKey,
                            flight.flightNumber,
                            seats,
                            flight.flightDate
                        ) ?: passenger.seat
                    )
                }
            )
        }
    )

    fun closeSession() {
        // Clearing cookies means a later decrypt result cannot take the session path unless
        // cookies are set again.
        cookies = null
        (view as SeatMapWebViewActivity?)?.apply {
            // The progress bar is hidden before finishing, so it does not stay shown while the
            // activity closes.
            binding.toolbar.progressBar.isVisible = false
            finish()
        }
    }

    override fun onError(error: Throwable?, serviceTag: TripOperation, responseType: Boolean) {
        if (responseType) {
            when (serviceTag) {
                // A failed decrypt closes the screen without logging an error.
                DECRYPT_SEATS_MAP_COOKIES -> closeSession()
                else ->
                    ErrorLogger.log(ErrorReport(OTHERS, Throwable(), null, "$serviceTag", null, null, null, responseType, true))
            }
        } else {
            when (serviceTag) {
                INSERT_SEAT_SELECTED -> Unit
                // Failing to load or save the trip closes the screen. Any tag not listed is logged
                // as OTHERS.
                GET_TRIP, ADD_NEW_PNR, ADD_NEW_PNR_ON_MIX_SEATS_SELECTION -> closeSession()
                else ->
                    ErrorLogger.log(ErrorReport(OTHERS, Throwable(), null, "$serviceTag", null, null, null, responseType, true))
            }
        }
    }
}
