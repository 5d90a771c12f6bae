/*
 * Pairs a payment method string with a success flag for it.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments

data class PaymentMethods(
    val successful: Boolean,
    val method: String
)
