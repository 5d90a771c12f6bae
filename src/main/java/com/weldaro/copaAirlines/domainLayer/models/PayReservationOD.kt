package com.weldaro.copaAirlines.domainLayer.models

/**
 * Dates, times and duration stay as strings with no parsing; only layoversNumber is numeric.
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
