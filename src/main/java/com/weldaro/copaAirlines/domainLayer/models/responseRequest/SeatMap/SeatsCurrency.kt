/*
 * Currency value with a required code and nullable name and symbol.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap

data class SeatsCurrency(
    val code: String,
    val name: String?,
    val symbol: String?
)
