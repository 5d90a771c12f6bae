/*
 * Wraps FeaturedCardsData under a single data field.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class FeaturedCardsResponse(
    val data: FeaturedCardsData
)
