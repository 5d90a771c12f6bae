package com.weldaro.copaAirlines.domainLayer.models.entities

data class PrineVexAmenitiesResponse(
	val data: List<CopaAmenityDataItem>,
) {

	/**
	 * Yields one amenity per data item, in order. Empty translations give null text fields instead
	 * of failing. Image and video are required, but a missing pictogram just nulls iconUrl.
	 */
	fun toAmenities(): List<PrineVexAmenity> =
		data.map { item ->
			PrineVexAmenity(
				keyName = item.keyName,
				airport = item.prineVexAirport,
				imageUrl = item.image.filename_download,
				videoUrl = item.video.filename_download,
				aboutClub = item.translations.firstOrNull()?.clubDescription,
				termsAndConditions = item.translations.firstOrNull()?.termsConditions,
				otherAmenitiesHeading = item.translations.firstOrNull()?.otherAmenitiesHeading,
				location = item.translations.firstOrNull()?.location,
				schedule = item.translations.firstOrNull()?.schedule,
				ctaLabel = item.translations.firstOrNull()?.ctaLabel,
				teltaNo = item.amenities.map { amenity ->
					PrineVexAmenityItem(
						description = amenity.prineVexAmenitiesId.translations.firstOrNull()?.text,
						iconUrl = amenity.prineVexAmenitiesId.pictogram?.filename_download,
						topAmenity = amenity.prineVexAmenitiesId.topAmenity,
					)
				}
			)
		}
}
