/*
 * Holds a Double value and currency string, the same fields as Price.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PriceDetails (
        val value: Double,
        val currency: String
)
