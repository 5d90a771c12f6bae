/*
 * Pairs a seat string that may be null with an Int flight.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CopaSeatPassengersCookie(
    val seat: String?,
    val flight: Int,
)
