/*
 * Holds one flight's status as plain strings: carrier, number, date, stations, terminals, gates,
 * scheduled times and status.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * The registration may be null but must be passed, while terminals and gates default to null.
 */
data class FlightsStatusPayload(
    val companyCode: String,
    val flightNumber: String,
    val flightDate: String,
    val aircraftRegistrationId: String?,
    val departureStation: String,
    val departureTerminal: String? = null,
    val departureGate: String? = null,
    val arrivalGate: String? = null,
    val arrivalStation: String,
    val arrivalTerminal: String? = null,
    val scheduleDepart: String,
    val scheduleArrive: String,
    val flightStatus: String,
)
