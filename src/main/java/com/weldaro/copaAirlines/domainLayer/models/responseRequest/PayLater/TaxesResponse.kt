/*
 * Wraps a list of Taxes entries, which may be empty.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater

data class TaxesResponse(
    val taxes: List<Taxes>
)
