/*
 * Groups a destination's description, image string and code, none nullable.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class DestinationInfo(
    val destinationDescription: String,
    val destinationImage: String,
    val destinationCode: String,
)
