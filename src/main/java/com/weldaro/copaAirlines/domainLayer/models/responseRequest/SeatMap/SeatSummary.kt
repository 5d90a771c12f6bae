/*
 * Immutable record holding two Double amounts, six required strings, two nullable codes and a
 * nullable SeatFree list.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap

data class SeatSummary(
    val subtotal: Double,
    val taxes: Double,
    val flightNumber: String,
    val passengerKey: String,
    val dcsPassengerRefNumber: String,
    val seatNumber: String,
    val seatType: String,
    val code: String?,
    val subCode: String?,
    val paxInfo: List<SeatFree>?
)
