/*
 * Holds one flight segment of a request as plain values; statusID becomes 26 when the caller omits
 * it.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

/**
 * The domestic, international and USA flags are separate booleans, and nothing here stops more
 * than one being set.
 */
data class FlightSegment(
    val key: String,
    val flightNumber: String,
    val statusID: Int = 26,
    val departureAirportCode: String,
    val arrivalAirportCode: String,
    val departureDateTime: String,
    val isDomesticFlight: Boolean,
    val isInternationalFlight: Boolean,
    val isUSAFlight: Boolean,
)
