/*
 * Flight number, estimated and GMT date strings, plus a final-destination flag.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightInfo(
    val flightNumber: String,
    val flightEstimatedDate: String,
    val dateGMT: String,
    val isFinalDestination: Boolean
)
