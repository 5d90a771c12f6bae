/*
 * Data class holding one Departure and one Arrival; neither may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class Legs(val departure: Departure, val arrival: Arrival)
