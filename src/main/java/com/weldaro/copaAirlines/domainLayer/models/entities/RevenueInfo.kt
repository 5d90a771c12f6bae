package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Revenue information
 *
 * @property isNonRevenue true, if is non revenue itinerary
 */
data class RevenueInfo(
    val isNonRevenue: Boolean
){

}
