/*
 * Carries a single pnr string as an immutable value.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class ReceiveSearchReservation(
    val pnr: String
)
