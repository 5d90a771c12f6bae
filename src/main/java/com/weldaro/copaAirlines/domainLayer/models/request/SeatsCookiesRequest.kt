/*
 * Carries a pnr string and a time zone with a list of seat cookies.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class SeatsCookiesRequest (

    val pnr : String,
    val timeZone: String,
    val seatsCookies: List<SimpleCookie>

)
