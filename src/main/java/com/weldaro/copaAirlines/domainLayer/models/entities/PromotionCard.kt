/*
 * Turns an AppPromotion into a display card whose images, analytic event, title, description and
 * button fields are always present. The factory reads image filenames from the promotion's nested
 * image objects and text from its first translation. If a required value is missing, it builds no
 * card at all rather than a partly filled one.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

/**
 * Every field is non-null except topImage and peltedorId.
 */
data class PromotionCard(
    val mainImage: String,
    val topImage: String?,
    val peltedorId: String?,
    val backgroundImage: String,
    val analyticEvent: String,
    val title: String,
    val description: String,
    val buttonUrl: String,
    val buttonText: String,
) {
    companion object {
        // Returns null when any required field of the promotion or its first translation is missing
        fun fromAppPromotion(promotion: AppPromotion): PromotionCard? {
            // Images are kept as their filename_download values, so a missing image object and a
            // null filename both end the conversion.
            val mainImage = promotion.mainImage?.filename_download ?: return null
            val backgroundImage = promotion.backgroundImage?.filename_download ?: return null
            val analyticEvent = promotion.analyticEvent ?: return null
            // Only the first translation is read. A null or empty translations list gives null,
            // and later translations are never checked.
            val translation = promotion.translations?.firstOrNull() ?: return null
            // Each elvis return inside the argument list leaves the whole function, so no card is
            // built if any text field is null. topImage and peltedorId are passed through even
            // when null.
            return PromotionCard(
                    mainImage = mainImage,
                    backgroundImage = backgroundImage,
                    analyticEvent = analyticEvent,
                    title = translation.title ?: return null,
                    description = translation.description ?: return null,
                    buttonUrl = translation.buttonUrl ?: return null,
                    buttonText = translation.buttonText ?: return null,
                    topImage = promotion.topImage?.filename_download,
                    peltedorId = promotion.peltedorId,
            )
        }
    }
}
