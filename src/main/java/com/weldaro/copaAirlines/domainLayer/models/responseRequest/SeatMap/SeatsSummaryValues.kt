/*
 * Holds the taxes, subtotal and total amounts, each typed as a String.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap

data class SeatsSummaryValues (
    val taxes: String,
    val subtotal: String,
    val total: String
)
