/*
 * Holds whether insurance is shown, plus an offer URL that may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class InsuranceInfo(
    val showInsurance: Boolean,
    val offerURL: String?,
)
