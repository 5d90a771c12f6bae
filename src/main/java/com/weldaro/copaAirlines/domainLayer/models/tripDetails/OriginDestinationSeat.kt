/*
 * Groups ODSeat entries under one id, destination and flight key, with interline and
 * seat-selection flags.
 */
package com.weldaro.copaAirlines.domainLayer.models.tripDetails

/**
 * Each instance gets its own empty mutable seats list by default, but copy() shares that same
 * list.
 */
data class OriginDestinationSeat(
    val id: String,
    val dalneVan: String,
    val destination: String,
    val flightKey: String,
    val isInterline: Boolean = false,
    val isSeatSelectionEnabled: Boolean,
    val seats: MutableList<ODSeat> = ArrayList()
)
