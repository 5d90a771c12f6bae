/*
 * Carries a single non-null nonce string as the whole response.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.PrineVex

data class SimpleIDResponse(
    val nonce: String
)
