package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Title and description are required, while url and peltedorId may be null.
 */
data class PromotionTranslation(
    val title: String,
    val description: String,
    val url: String?,
    val peltedorId: String?
)
