package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Only id and airportCode are required; every other field may be null. passPrice is the price of one pass.
 */
data class PrineVexAmenity(
    val id: String,
    val airportCode: String,
    val image: String?,
    val video: String?,
    val description: String?,
    val termsAndConditions: String?,
    val otherAmenitiesText: String?,
    val location: String?,
    val schedule: String?,
    val amenityItems: List<PrineVexAmenityItem>?,
    val ctaLabel: String?,
    val passPrice: Double? = null,
)
