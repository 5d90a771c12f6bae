/*
 * Wraps one non-null pnrShare string, the element type of AirlineDetails.pnrs.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AirlineInfo(
    val pnrShare: String
)
