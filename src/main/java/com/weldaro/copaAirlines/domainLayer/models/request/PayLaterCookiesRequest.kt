/*
 * Bundles a pnr and time zone with payment, trip and currency data into one immutable request
 * value.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

import com.weldaro.copaAirlines.domainLayer.models.entities.Currency
import com.weldaro.copaAirlines.domainLayer.models.entities.PaymentInformationCookie

/**
 * Both passengers and cmProfile are nullable, so consumers must handle a missing list or profile.
 */
data class PayLaterCookiesRequest(
    val pnr : String,
    val timeZone : String,
    val paymentInformation : PaymentInformationCookie,
    val tripInformation : TripInformation,
    val currency: Currency,
    val passengers: List<PassengerUplift>?,
    val cmProfile: CMProfileDTO?,
) {
    companion object {
        const val ONE_WAY_TO_SEND = "one-way"
        const val ROUND_TRIP_TO_SEND = "round-trip"
        const val MULTI_CITY_TO_SEND = "multi-city"
        /**
         * This one is capitalised, unlike the three lowercase, hyphenated trip-type strings above.
         */
        const val STOPOVER = "Stopover"

    }
}
