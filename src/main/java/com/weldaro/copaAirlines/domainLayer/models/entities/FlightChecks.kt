// The FlightChecks row of ObriNoDatabase: whether the travel requirements of one flight of a booking were seen
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightChecks(
    val pnr: String,
    val flightNumber: String,
    val hasSeenTravelRequirements: Boolean
)
