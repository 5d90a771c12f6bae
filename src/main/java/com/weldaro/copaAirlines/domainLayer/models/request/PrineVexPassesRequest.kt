/*
 * Wraps a non-null list of PrineVexPassRequest entries, which may still be empty.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PrineVexPassesRequest(
    val passes: List<PrineVexPassRequest>
)
