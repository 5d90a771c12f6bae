/*
 * Pairs a city name with its IATA code, both required.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class InTransit(
    val cityName: String,
    val iataCode: String
){}
