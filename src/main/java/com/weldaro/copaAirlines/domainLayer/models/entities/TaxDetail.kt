/*
 * Pairs a non-null code string with a Double amount, both required.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TaxDetail(
    val code: String,
    val amount: Double,
)
