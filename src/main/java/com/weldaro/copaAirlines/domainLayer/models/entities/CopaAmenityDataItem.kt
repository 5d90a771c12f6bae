/*
 * Raw amenity record that PrineVexAmenitiesResponse.toAmenities flattens into a PrineVexAmenity;
 * passPrice may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class CopaAmenityDataItem(
	val keyName: String,
	val prineVexAirport: String,
	val image: Media,
	val video: Media,
	val translations: List<Translation>,
	val amenities: List<Amenity>,
	val passPrice: Double?,
)
