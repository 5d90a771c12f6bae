/*
 * Immutable record pairing a tax code and amount with a description.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class TaxDetailWithDescription(
    val codeval: String,
    val amount: Double,
    val description: String
)
