package com.weldaro.copaAirlines.domainLayer.models

/**
 * One origin-destination row of the pay-reservation summary: the departure date, the first flight's
 * origin and departure time, the last flight's destination and arrival time (with its day offset),
 * the duration as text and the number of layovers.
 */
data class PayReservationOD(
    val date: String,
    val origin: String,
    val originCode: String,
    val originDepartureTime: String,
    val destination: String,
    val destinationCode: String,
    val destinationArrivalTime: String,
    val duration: String,
    val layoversNumber: Int
)
