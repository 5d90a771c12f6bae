package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * A flight of the booking as the lounge purchase reads it (PrineVexReservation.flights): where it leaves from, its
 * segment number and date (the passes request names them) and its travellers with the passes they hold.
 */
data class FlightPrineVex(
    val flightKey: String,
    val flightSegment: Int,
    val departureCode: String,
    val departureCity: String,
    val departureTerminal: String,
    val destinationCode: String,
    val destinationCityName: String,
    val airport: String,
    val date: String,
    val passengers: List<PassengerPrineVex>?,
)
