/*
 * Carries one flight's route, carrier, key, date and status as strings, plus the special services
 * to send for that flight.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

/**
 * Dates are kept as strings, so their format is whatever the caller supplies.
 */
data class FlightsInfo (

        val locationDepart: String,
        val flightNumber: String,
        val airlineOperating: String,
        val flightKey: String,
        val departureDate: String,
        val locationArrive: String,
        val status: String,
        val specialServices: List<SpecialServiceToSend>,

        )
