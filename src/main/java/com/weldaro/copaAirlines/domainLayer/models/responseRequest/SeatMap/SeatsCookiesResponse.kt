/*
 * Bundles a currency, SeatSummary list and SeatsSummaryValues, all non-null.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap

data class SeatsCookiesResponse(
    val currency: SeatsCurrency,
    val summary: List<SeatSummary>,
    val values: SeatsSummaryValues
)
