/*
 * Pairs an airline code with its name, neither field being nullable.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PreferredAirline(
        val airlineCode: String,
        val airlineName: String
)
