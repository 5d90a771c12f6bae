/*
 * Data class pairing a string code with an Int value; equality compares both fields.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class LateBookingFeeCookieRequest (
    val lateCode: String,
    val lateValue: Int
)
