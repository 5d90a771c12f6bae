/*
 * Bundles a traveler's given name, surname, key and email as read-only strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PassengerSubscription(
    val givenName: String,
    val surname: String,
    val travelerKey: String,
    val email: String
)
