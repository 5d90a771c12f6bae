/*
 * Wraps one AmenityDetails value in the field prineVexAmenitiesId.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Amenity(
    val prineVexAmenitiesId: AmenityDetails
)
