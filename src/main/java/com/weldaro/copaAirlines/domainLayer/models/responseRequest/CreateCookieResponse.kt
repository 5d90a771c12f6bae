/*
 * Holds five independent nullable cookie strings, so any subset may be missing and callers must
 * null-check each field before use.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest

data class CreateCookieResponse(val cmProfileCookie: String?,
                                val prineVexPassesCookie: String?,
                                val copaPassengersCookie: String?,
                                val copaFlightsCookie: String?,
                                val copaCurrencyCookie: String?
)
