/*
 * Resolved texts for one button; each field stays null when its source is missing.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightDetailsButtonTexts(
    val title: String?,
    val subtitle: String?,
    val label: String?
)
