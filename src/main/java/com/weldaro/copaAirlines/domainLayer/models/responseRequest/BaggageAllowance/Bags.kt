/*
 * Models checked-bag allowance as a BaggageAllowance subtype, hiding its two nullable counts
 * behind one total.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.BaggageAllowance

data class Bags(
    val maximumWeightAllowed: List<BaggageWeightAllowed>,
    val linearSize: LinearSize,
    private val maximumBagsAllowed: Int?,
    private val prepaidBag: Int?
) : BaggageAllowance() {
    /**
     * Null counts add as zero, so 1 allowed and a null prepaid count give 1.
     */
    val totalBags: Int
        get() = (maximumBagsAllowed ?: 0) + (prepaidBag ?: 0)
}
