/*
 * Immutable data holder that pairs one passenger's names, type and key with a list of per-flight
 * information.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PassengerToAddSpecialRequest(
    val givenName: String,
    val surname: String,
    val passengerType: String,
    val passengerKey: String,
    val flightsInfo: List<FlightsInfo>
)
