/*
 * Groups promotion entries with a separate list of featured translations.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FeaturedCardsData(
    val promotions: List<FeaturedPromotion>,
    val translations: List<FeaturedTranslation>
)
