/*
 * Holds an airport's city, code, country and name as immutable values.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Airport(
    val city: String,
    val code: String,
    val country: String,
    val name: String
)
