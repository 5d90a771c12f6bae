/*
 * Wraps a single currency code string, compared by value as a data class.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Currency(
    val code: String,
)
