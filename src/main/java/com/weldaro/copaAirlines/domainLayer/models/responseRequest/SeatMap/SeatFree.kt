/*
 * Holds one nullable boolean, so true, false and absent stay distinct.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap

data class SeatFree(
    val freeSeat: Boolean?
)
