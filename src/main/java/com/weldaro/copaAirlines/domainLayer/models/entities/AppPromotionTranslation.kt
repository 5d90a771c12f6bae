/*
 * Holds a promotion's nullable title, description, button URL and button text.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AppPromotionTranslation(
        val title: String?,
        val description: String?,
        val buttonUrl: String?,
        val buttonText: String?
)
