package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * A Copa Club reservation as PrineVexDataBase stores it: a booking code with the first three letters of the surname,
 * the booking's currency and its flights (with the passes created for them).
 */
data class PrineVexReservation(
    val pnr: String,
    val surname: String,
    val currency: String? = null,
    val flights: List<FlightPrineVex>? = null,
)
