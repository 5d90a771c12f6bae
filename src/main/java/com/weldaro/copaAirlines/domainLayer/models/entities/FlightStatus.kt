/*
 * Holds one flight's status as an immutable value, with departure and arrival details side by side
 * and all times, dates and weather kept as plain text.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * As a data class, instances with equal fields compare equal. Only flightDifferenceTime may be
 * null, so readers must handle it being absent.
 */
data class FlightStatus(
    val flight: String,
    val status: String,
    val departureDifferenceTime: String,
    val flightDifferenceTime: String?,
    val departureCityName: String,
    val departureAirportCode: String,
    val departureScheduledTime: String,
    val departureActualTime: String,
    val departureTerminal: String,
    val departureGate: String,
    val departureDate: String,
    val departureCurrentWeather: String,
    val arrivalCityName: String,
    val arrivalAirportCode: String,
    val arrivalScheduledTime: String,
    val arrivalActualTime: String,
    val arrivalTerminal: String,
    val arrivalGate: String,
    val arrivalDate: String,
    val arrivalCurrentWeather: String,
    val departureActualTimeIsEstimated: Boolean,
    val arrivalActualTimeIsEstimated: Boolean
)
