/*
 * Holds two strings and a Double am, compared by value as a data class.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexTaxesCookies(
    val co: String,
    val am: Double,
    val de: String,
)
