/*
 * Pairs a PNR and last name with a PaymentsResponse in one immutable value.
 */
package com.weldaro.copaAirlines.domainLayer.models

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse

data class PaymentsSession(
    val pnr: String,
    val lastName: String,
    val paymentsResponse: PaymentsResponse
)
