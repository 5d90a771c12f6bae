/*
 * Holds an amenity's top flag, optional pictogram and translation list.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AmenityDetails(val topAmenity: Boolean, val pictogram: Media?, val translations: List<AmenityTranslation>)
