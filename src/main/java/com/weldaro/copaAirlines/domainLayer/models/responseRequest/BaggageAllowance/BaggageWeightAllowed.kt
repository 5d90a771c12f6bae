/*
 * Weight limit entry whose weight, code and description may each be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class BaggageWeightAllowed(
    val weight:Int?,
    val code:String?,
    val description:String?
)
