/*
 * Pairs a special service code with the key of one passenger.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.AddSpecialRequestResponse

data class SpecialServiceRequestResponse (
    val code: String,
    val passengerKey: String
)
