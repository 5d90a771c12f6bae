/*
 * Carries a required reservation-info cookie and an optional, nullable profile cookie.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater

data class PayLaterCookieResponse(
    val reservationInfoCookie: String,
    val cmProfileCookie: String?
)
