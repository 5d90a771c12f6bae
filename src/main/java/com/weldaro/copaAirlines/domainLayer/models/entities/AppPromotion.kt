/*
 * Groups promotion images, an id, an analytics event and translations; all fields are nullable.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AppPromotion(
        val mainImage: ImageFileName?,
        val topImage: ImageFileName?,
        val peltedorId: String?,
        val analyticEvent: String?,
        val backgroundImage: ImageFileName?,
        val translations: List<AppPromotionTranslation>?
)
