package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Select seat status
 *
 * @property pnr
 */
data class SelectSeatStatus(
    val pnr: String
)
