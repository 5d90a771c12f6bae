/*
 * Top-level baggage allowance result, holding one entry per passenger.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class BaggageAllowanceResponse(
    val passengers : List<BaggageAllowancePassenger>
)
