/*
 * Pairs a non-null tax code with its non-null text description.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater

data class Taxes(
    val code: String,
    val description: String
)
