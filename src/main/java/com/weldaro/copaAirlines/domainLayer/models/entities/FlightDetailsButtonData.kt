/*
 * Pairs the button entries with the standalone text entries; both are looked up by keyName.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightDetailsButtonData(
    val flightDetailsButtons: List<FlightDetailsButton>,
    val singleText: List<FlightDetailsButtonSingleText>
)
