/*
 * Wraps a nullable PromotionsList, so callers must null-check data first.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class AppPromotionResponse(val data : PromotionsList?)
