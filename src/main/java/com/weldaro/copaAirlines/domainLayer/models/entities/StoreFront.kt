/*
 * Holds a country code, an active flag and a currency list that may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class StoreFront(
    val countryCode: String,
    val active: Boolean,
    val currencies: List<CurrencyFormatResponse>?,
)
