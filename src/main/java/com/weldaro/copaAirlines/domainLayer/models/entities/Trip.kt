package com.weldaro.copaAirlines.domainLayer.models.entities

fun List<Flight>?.findFlightOrNull(flightDate: String?, flightNumber: String?): Flight? {
    val vFlight = this?.firstOrNull {
        it.flightDate == flightDate && it.flightNumber == flightNumber
    }
    // With no date-and-number match, fall back to number alone; several matches yield the first
    // unflown one, or null.
    if(vFlight == null && flightNumber != null) {
        val matchedByFlightNumber = this?.filter {
            it.flightNumber == flightNumber
        } ?: emptyList()
        return if(matchedByFlightNumber.size == 1) {
            matchedByFlightNumber.first()
        } else if(matchedByFlightNumber.size > 1){
            matchedByFlightNumber.firstOrNull { it.hasNotFlown() }
        } else {
            vFlight
        }
    }
    return vFlight
}
