/*
 * Baggage allowance for one airport pair, grouping checked bags, carry-on and personal items.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class AllowanceBags(
    val originAiport:String,
    val destinationAiport:String,
    val bags:Bags,
    val carryOn:CarryOn,
    val personalItems:PersonalItems
)
