/*
 * Immutable value holding a currency's code, name and symbol, compared by all three.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CopaCurrencyCookies(
    val code: String,
    val name: String,
    val symbol: String,
)
