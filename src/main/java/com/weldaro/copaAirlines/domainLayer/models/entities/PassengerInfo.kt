/*
 * Pairs a traveler's given name and surname with their traveler key.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PassengerInfo(
    val givenName: String,
    val surname: String,
    val travelerKey: String
)
