/*
 * Wraps the passengers of a baggage allowance request; the type permits an empty list.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class BaggageAllowanceRequest(
    val passengers: List<BaggageAllowancePassengerRequest>
)
