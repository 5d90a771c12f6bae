/*
 * Holds a currency code, separator strings and cents unit, all nullable.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CurrencyFormatResponse(
    val code: String?,
    val thousand: String?,
    val decimal: String?,
    val centsUnit: Int?
)
