/*
 * Pairs a pnr string with a baggage allowance response as one value.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance.BaggageAllowanceResponse

/**
 * Equality and hashing use both the pnr and the response.
 */
data class BaggageAllowanceEntity(val pnr:String, val baggageAllowanceResponse:BaggageAllowanceResponse)
