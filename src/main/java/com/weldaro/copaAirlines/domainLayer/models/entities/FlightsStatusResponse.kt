/*
 * Wraps a list of flight status records, one per flight.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightsStatusResponse(
    val flights: List<FlightsStatusPayload>
)
