/*
 * Request data pairing one pnr with a list of PassengerToAddSpecialRequest entries.
 */
package com.weldaro.copaAirlines.domainLayer.models.request

data class AddSpecialRequest(
    val pnr: String,
    val passengers: List<PassengerToAddSpecialRequest>
)
