/*
 * Requests boarding passes for the listed passengers on one flight from one departure airport.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class GetBoardingPass @JvmOverloads constructor(
        val passengers: List<PassengerBoardingPass>,
        val flightNumber: String,
        val departureAirport: String,
        val format: String = "JSON",
        val activeBoardingPasses: Boolean =  true

)
