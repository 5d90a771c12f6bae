/*
 * Holds a trip's destination, its date strings, a segment count and a mutable list of legs.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class TripInformation (
    val destination: Destination,
    val startDate: String,
    val endDate: String,
    val segmentsNumber: Int,
    val legs: MutableList<Legs>
)
