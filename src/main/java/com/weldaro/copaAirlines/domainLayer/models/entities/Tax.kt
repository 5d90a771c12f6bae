/*
 * Holds a required Double value, with a code and a description that may each be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Tax(
    val value: Double,
    val code: String?,
    val description: String?
)
