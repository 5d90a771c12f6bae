/*
 * Immutable record of text fields plus languagesCode and two integer ids; every field is required
 * and none is nullable.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Translation(
    val appPrineVexId: Int,
    val id: Int,
    val clubDescription: String,
    val termsConditions: String,
    val location: String,
    val languagesCode: String,
    val schedule: String,
    val ctaLabel: String,
    val otherAmenitiesHeading: String,
)
