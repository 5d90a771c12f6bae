/*
 * Holds a list of upcoming Trip entries and pastTrips, which is a count rather than a list.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveTrips(
    val upcomingTrips: List<Trip>,
    val pastTrips : Int
)
