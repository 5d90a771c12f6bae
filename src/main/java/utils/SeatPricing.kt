// The seat helpers of SeatMapUtils that the payments and seat map screens use (moved here so they build while the
// rest of that file stays out of the build); with SeatMapUtils.kt, CurrencyFormat.kt and WholeNumberFormat.kt it
// makes up the SeatMapUtilsKt class.
@file:JvmName("SeatMapUtilsKt")
@file:JvmMultifileClass

package utils

import app.service.ErrorReport
import dates.DateFormats
import java.text.DateFormat
import java.util.Date
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatSummary
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import logging.ErrorLogger
import trips.hasPreferMemberPassengers

fun findSeatNumber(
    travelerKey: String,
    flightNumberTyped: String?,
    seatSummaries: List<SeatSummary>?,
    flightDate: String?
): String? {
    // Returns null when seatSummaries is null or no summary matches all three fields.
    return seatSummaries?.firstOrNull {
        // The reference number is the traveler key followed by the first 16 characters of the flight date
        val dcsPassengerRefNumber =
            buildString {
                append(travelerKey)
                // A null flightDate makes take return null, which StringBuilder appends as the
                // text "null".
                append(flightDate?.take(16))
            }

        it.passengerKey == travelerKey &&
            it.flightNumber == flightNumberTyped &&
            it.dcsPassengerRefNumber == dcsPassengerRefNumber
    }?.seatNumber
}

/**
 * Returns the seat price, or 0 when the seat of the first passenger is free
 */
fun getSeatPrice(seatSummary: SeatSummary): Double {
    val price =
        if (seatSummary.paxInfo?.firstOrNull()?.freeSeat == true) {
            0.0
        } else {
            seatSummary.subtotal
        }
    return price
}

fun logReservationError(pnr: String, lastName: String, error: Throwable?) {
    val exception = error ?: Exception("pnr %1s and surname %2s\"".format(pnr, lastName))
    ErrorLogger.log(ErrorReport(8, exception))
}

fun buildSeatsEventParams(
    paymentStatus: String?,
    paymentsResponse: PaymentsResponse?,
    seatsCookiesResponse: SeatsCookiesResponse?,
    trip: Trip?,
    screen: String?,
): HashMap<String, Any?> {
    // Each field falls back to the cookies response on its own, so summary, values and currency
    // can come from different sources.
    val summary = paymentsResponse?.summary ?: seatsCookiesResponse?.summary
    val values = paymentsResponse?.values ?: seatsCookiesResponse?.values
    val currency = paymentsResponse?.currency ?: seatsCookiesResponse?.currency

    // Seat counts become an empty string when there is no summary, so every key is always present
    // in the map.
    val regularSeats: Any = summary?.count { it.seatType == SeatType.REGULAR_SEAT.id } ?: ""
    val exitSeats: Any = summary?.count { it.seatType == SeatType.EXIT_ROW_SEAT.id } ?: ""
    val convenientSeats: Any = summary?.count { it.seatType == SeatType.CONVENIENT_SEAT.id } ?: ""
    val premiumSeats: Any = summary?.count { it.seatType == SeatType.PREMIUM_SEAT.id } ?: ""
    val businessSeats: Any = summary?.count { it.seatType == SeatType.BUSINESS_SEAT.id } ?: ""
    val economyExtraSeats: Any = summary?.count { it.seatType == SeatType.ECONOMY_EXTRA_SEAT.id } ?: ""

    // One list per flight holding the seat numbers found for its passengers; passengers without a
    // seat and flights without a passenger list are left out.
    val seatsMap: List<List<String>> =
        trip?.flights?.mapNotNull { flight ->
            flight.passengers?.mapNotNull { passenger ->
                findSeatNumber(passenger.travelerKey, flight.flightNumber, summary, flight.flightDate)
            }
        } ?: emptyList()

    val arePreferMembers = hasPreferMemberPassengers(trip)

    return hashMapOf(
        "Trip_Origin" to trip?.flights?.firstOrNull()?.departureCode.toString(),
        "Trip_Destination" to trip?.destinationResponse?.destinationCode.toString(),
        "Payment_Status" to paymentStatus,
        "Payment_Method" to (paymentsResponse?.paymentMethods?.method ?: ""),
        "Seats_Regular" to regularSeats,
        "Seats_Bussines" to businessSeats,
        "Seats_Economy_Extra" to economyExtraSeats,
        "Seats_Exit" to exitSeats,
        "Seats_Convenient" to convenientSeats,
        "Seats_Premium" to premiumSeats,
        "Seats_Map" to seatsMap,
        "Are_Prefer_Member_Passengers" to arePreferMembers,
        "Seats_Subtotal" to (values?.subtotal ?: ""),
        "Seats_Taxes" to (values?.taxes ?: ""),
        "Seats_Currency" to (currency?.code ?: ""),
        "Screen" to screen,
    )
}

fun buildCurrentPos(currencyCode: String?): Pair<String, String> {
    val country =
        when (currencyCode) {
            "ARS" -> "ar"
            "BRL" -> "br"
            "CAD" -> "ca"
            "CLP" -> "cl"
            "COP" -> "co"
            "CRC" -> "cr"
            "MXN" -> "mx"
            else -> "us"
        }
    // "COP" gives "currentPos" to "CMco"; a null or unlisted code falls back to "us".
    return "currentPos" to "CM" + country
}

fun parseExpirationDate(expirationTime: String): Date? {
    val format: DateFormat = DateFormats.expirationFormat
    // Any parse failure is logged and turned into null, so callers must handle a missing date.
    return try {
        format.parse(expirationTime)
    } catch (e: Exception) {
        ErrorLogger.log(ErrorReport(14, e))
        null
    }
}
