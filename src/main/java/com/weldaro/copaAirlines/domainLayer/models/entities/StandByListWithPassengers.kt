package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Standby list with passengers
 *
 * @property standByPassengers
 * @property passengers
 */
data class StandByListWithPassengers(
    val standByPassengers: StandByPassengersLocal,
    val passengers: List<SimplePassenger>
)
