package com.weldaro.copaAirlines.domainLayer.models.entities

data class FeaturedCard(
    val image: String,
    val title: String,
    val description: String,
    val peltedorId: String? = null,
    val url: String? = null
) {
    companion object {
        /**
         * Only the first translation is used. With no translations, title and description become
         * empty and peltedorId and url stay null. A missing filename gives an empty image.
         */
        fun fromFeaturedPromotion(promotion: FeaturedPromotion): FeaturedCard {
            return FeaturedCard(
                image = promotion.image.filename_download ?: "",
                title = promotion.translations.firstOrNull()?.title ?: "",
                description = promotion.translations.firstOrNull()?.description ?: "",
                peltedorId = promotion.translations.firstOrNull()?.peltedorId,
                url = promotion.translations.firstOrNull()?.url
            )
        }
    }
}
