/*
 * Holds one completed flight's route, date and its optional passenger list.
 */
package com.weldaro.copaAirlines.domainLayer.models.entities

data class PastFlight(
    val flightNumber: String,
    val flightDate: String,
    val departureLocation: String,
    val arrivalLocation: String,
    val passengers: List<PastPassenger>?
) {
    /**
     * A null passenger list counts as zero, so 9 passengers gives false and 10 gives true.
     */
    fun isAGroup() = (passengers?.size ?: 0) >= 10
}
