/*
 * Wraps the data payload that FlightDetailsButtonTextsGroup.fromResponse reads.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FlightDetailsButtonsResponse(val data: FlightDetailsButtonData)
