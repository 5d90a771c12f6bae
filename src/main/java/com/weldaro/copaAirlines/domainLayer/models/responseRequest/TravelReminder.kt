/*
 * Holds two flags and walking-time minimum and maximum bounds, either of which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class TravelReminder(
    val applyKiosk: Boolean,
    val applyPrineVex: Boolean,
    val walkingTimeMaximum: Int?,
    val walkingTimeMinimum: Int?
)
