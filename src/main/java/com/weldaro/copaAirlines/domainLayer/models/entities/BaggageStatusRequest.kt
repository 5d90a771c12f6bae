/*
 * Pairs a list of bag tag strings with a list of flight details.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class BaggageStatusRequest(
    val bagTags: List<String>,
    val flights: List<FlightInfo>
)
