/*
 * Immutable record of five loyalty strings, all non-null, so callers must supply every field.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class BoardingPassLoyaltyInfo(
    val programName: String,
    val programCode: String,
    val allianceStatusCode: String,
    val loyaltyNumber: String,
    val passengerTierDescription: String
)
