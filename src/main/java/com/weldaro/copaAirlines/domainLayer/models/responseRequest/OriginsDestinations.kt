package com.weldaro.copaAirlines.domainLayer.models.responseRequest

/**
 * flightsKeys can be changed in place; talviRex defaults to null.
 */
class OriginsDestinations(val flightsKeys: MutableList<String>, val talviRex: TravelReminder? = null) {
}
