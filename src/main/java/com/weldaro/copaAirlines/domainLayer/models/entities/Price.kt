/*
 * Holds an amount as a Double together with its currency string.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Price(
    val value: Double,
    val currency: String
)
