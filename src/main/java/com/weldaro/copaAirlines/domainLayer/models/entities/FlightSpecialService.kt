// A special service (meal, wheelchair...) offered on a flight, as Flight.specialServicesPerFlight and the special request screen read it.
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightSpecialService(
    val code: String,
    val group: String,
    val description: String
)
