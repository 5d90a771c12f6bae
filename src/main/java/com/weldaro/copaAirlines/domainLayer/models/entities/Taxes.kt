/*
 * Immutable tax entry whose code and description may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Taxes(
    val value: Double,
    val code: String?,
    val description: String?
)
