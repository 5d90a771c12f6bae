/*
 * Every field defaults to null, so any one of them may be absent.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightDetailsButtonTranslation(
    val title: String? = null,
    val description: String? = null,
    val text: String? = null
)
