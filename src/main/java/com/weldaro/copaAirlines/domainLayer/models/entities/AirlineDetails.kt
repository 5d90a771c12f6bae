/*
 * Pairs a showAlert flag with the AirlineInfo entries listed under pnrs.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AirlineDetails(
    val showAlert: Boolean,
    val pnrs: List<AirlineInfo>
)
