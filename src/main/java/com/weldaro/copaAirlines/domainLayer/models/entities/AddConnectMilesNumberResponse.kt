/*
 * Carries the isPrefer flag together with a baggage status description that may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AddConnectMilesNumberResponse(
    val isPrefer: Boolean,
    val baggageStatusDescription: String?
)
