/*
 * Wraps a nullable list of AppPromotion, the type that PromotionCard.fromAppPromotion accepts.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PromotionsList(val promotions: List<AppPromotion>?)
