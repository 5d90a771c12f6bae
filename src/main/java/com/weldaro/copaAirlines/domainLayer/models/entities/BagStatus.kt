/*
 * Pairs a required status string with a station that may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class BagStatus(
    val status: String,
    val station: String?
)
