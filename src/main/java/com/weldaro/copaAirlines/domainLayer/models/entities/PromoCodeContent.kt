/*
 * Wraps a non-null list of Promotion entries, each of which carries one promo code.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PromoCodeContent(
    val promotions: List<Promotion>
)
