/*
 * Holds a redemption flag, total miles as Double, and a fees list that may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class RedemptionInfo(
    val isRedemption: Boolean,
    val totalMiles: Double,
    val fees: List<FeeInfo>?
)
