/*
 * Carries two optional loyalty descriptions for a passenger, either of which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class LoyaltyPassenger(
    val statusConnectMiles: String?,
    val ffpDescription: String?
)
