/*
 * Pairs a city name with a telephone number, both non-null strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PhoneCity(
    val city: String,
    val telephone: String
)
