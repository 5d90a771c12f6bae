/*
 * Pairs an od string with a seat and seat type, either of which may be null.
 */
package com.weldaro.copaAirlines.domainLayer.models.tripDetails

data class ODSeat(val od: String, val seat: String?, val seatType: String?)
