/*
 * Pairs late booking and service fee requests with subtotal and total miles as strings; every
 * field may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class RedemptionInfoCookieRequest (

    val lateBookingFee: LateBookingFeeCookieRequest?,
    val serviceFee: ServiceFeeCookieRequest?,
    val subtotalMiles: String?,
    val totalMiles: String?
)
