/*
 * Holds traveler keys with a pnr, surname and ttl, and no behavior.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

class WhoTripPassengers(
    val travelerKeys: List<String>,
    val pnr: String,
    val surname: String,
    val ttl: Long
) {
}
