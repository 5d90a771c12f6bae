/*
 * Holds one translated promotion title as a required, non-null string.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FeaturedTranslation(
    val promotionTitle: String
)
