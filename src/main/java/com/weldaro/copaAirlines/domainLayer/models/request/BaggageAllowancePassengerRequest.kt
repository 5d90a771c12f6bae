/*
 * Identifies one passenger for a baggage allowance request; only loyaltyLevel may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class BaggageAllowancePassengerRequest(
    val givenName: String,
    val lastName: String,
    val typeCode: String,
    val travelerKey: String,
    val loyaltyLevel: String?
)
