/*
 * Immutable pairing of a pnr with a refreshExpirationDate stored as a Long.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TimeTrackPnr(
    val pnr: String,
    val refreshExpirationDate: Long,
)
