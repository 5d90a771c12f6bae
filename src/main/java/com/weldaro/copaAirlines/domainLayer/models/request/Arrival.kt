/*
 * Describes an arrival by code, dateTime and gmt, all required non-null strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class Arrival(
    val code: String,
    val dateTime: String,
    val gmt: String
)
