package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Both appCardName and peltedorId may be null; image is always required.
 */
data class FeaturedPromotion(
    val appCardName: String?,
    val peltedorId: String?,
    val image: ImageFileName,
    val translations: List<PromotionTranslation>
)
