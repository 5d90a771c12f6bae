/*
 * Pairs a rebooking eligibility flag with a modification type string.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class RebookingEligibilityResponse(
    val isEligible: Boolean,
    val typeModify: String
)
