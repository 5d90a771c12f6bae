/*
 * Matches AirFareList except that milesAmount is a nullable formatted string rather than a Double.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AirFareListCookie(
    val typeCode: String,
    val description: String,
    val passengersNumber: Int,
    val amount: Double,
    val milesAmount: String?
)
