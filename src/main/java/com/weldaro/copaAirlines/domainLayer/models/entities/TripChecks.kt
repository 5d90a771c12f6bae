/*
 * Records, for each PNR, whether the travel guide modal was seen.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

class TripChecks(
    val pnr: String,
    val hasSeenTravelGuideModal: Boolean
)
