/*
 * Ties a reservation's lookup keys, optional trip origin and destination codes and an expiry date
 * to the seat map cookies and seats response.
 */
package com.weldaro.copaAirlines.domainLayer.models

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import java.util.Date

data class SeatMapCookiesSession(
    val pnr: String,
    val lastName: String,
    val destination: String,
    val tripOriginCode: String?,
    val tripDestinationCode: String?,
    val expirationDate: Date,
    val seatMapCookies: SeatMapCookies,
    val seatsCookiesResponse: SeatsCookiesResponse
    )
