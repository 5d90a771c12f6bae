/*
 * Pairs a pnr and time zone with the list of cookies to send.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class PaymentsCookiesRequest(
    val pnr : String,
    val timeZone : String,
    val paymentsCookies : List<SimpleCookie>
)
