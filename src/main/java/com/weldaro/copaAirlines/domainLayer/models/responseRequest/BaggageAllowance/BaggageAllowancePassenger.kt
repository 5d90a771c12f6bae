/*
 * Baggage data for one passenger: name, type code, optional traveler key, allowance list and
 * optional fare description.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class BaggageAllowancePassenger(
    val givenName:String,
    val lastName:String,
    val typeCode:String,
    val travelerKey:String?,
    val allowanceBags:List<AllowanceBags>,
    val baggageFareDescription:String?
)
