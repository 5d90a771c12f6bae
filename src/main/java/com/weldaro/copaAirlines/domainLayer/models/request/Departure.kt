/*
 * Immutable departure record whose code, dateTime and gmt are all stored as plain strings.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class Departure(
    val code: String,
    val dateTime: String,
    val gmt: String
)
