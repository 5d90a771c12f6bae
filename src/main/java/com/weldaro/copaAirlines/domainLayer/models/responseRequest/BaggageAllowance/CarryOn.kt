/*
 * Models carry-on allowance as a BaggageAllowance subtype: a bag count, weight limits and per-axis
 * dimensions.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class CarryOn(
    val maximumCarryOnBagsAllowed: Int,
    val maximumCarryOnWeightAllowed: List<BaggageWeightAllowed>,
    val dimensions: Dimensions,
) : BaggageAllowance()
