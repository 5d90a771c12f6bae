/*
 * Wraps a list of BagTag entries in a single value object.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class BaggageStatusResponse(
    val bagTags: List<BagTag>
)
