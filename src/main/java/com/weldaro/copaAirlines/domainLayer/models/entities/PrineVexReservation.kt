package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * A Copa Club reservation as PrineVexDataBase stores it: a booking code with the first three letters of the surname.
 */
data class PrineVexReservation(
    val pnr: String,
    val surname: String
)
