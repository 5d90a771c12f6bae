/*
 * Holds one promo code as a non-null string, the element type of the list in PromoCodeContent.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class Promotion(
    val promoCode: String
)
