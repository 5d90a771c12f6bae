/*
 * Turns a list of raw amenity records into PrineVexAmenity values, one per record, keeping their
 * order.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexAmenitiesResponse(
	val data: List<CopaAmenityDataItem>,
) {

	/**
	 * Only the first translation is read, so a record with no translations gets null text fields.
	 * A missing pictogram leaves that item's image null, and an empty data list returns an empty
	 * list.
	 */
	fun toAmenities(): List<PrineVexAmenity> =
		data.map { item ->
			PrineVexAmenity(
				id = item.keyName,
				airportCode = item.prineVexAirport,
				image = item.image.filename_download,
				video = item.video.filename_download,
				description = item.translations.firstOrNull()?.clubDescription,
				termsAndConditions = item.translations.firstOrNull()?.termsConditions,
				otherAmenitiesText = item.translations.firstOrNull()?.otherAmenitiesHeading,
				location = item.translations.firstOrNull()?.location,
				schedule = item.translations.firstOrNull()?.schedule,
				ctaLabel = item.translations.firstOrNull()?.ctaLabel,
				passPrice = item.passPrice,
				amenityItems = item.amenities.map { amenity ->
					PrineVexAmenityItem(
						name = amenity.prineVexAmenitiesId.translations.firstOrNull()?.text,
						image = amenity.prineVexAmenitiesId.pictogram?.filename_download,
						topAmenity = amenity.prineVexAmenitiesId.topAmenity,
					)
				}
			)
		}
}
