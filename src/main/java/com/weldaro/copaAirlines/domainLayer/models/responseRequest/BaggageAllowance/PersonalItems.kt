/*
 * Models personal-item allowance as a BaggageAllowance subtype: an item count and one LinearSize.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class PersonalItems(
    val maximumPersonalItems: Int,
    val linearSize: LinearSize,
) : BaggageAllowance()
