/*
 * Enum giving each of seven constants a string id; ids run 14 to 19, then 23.
 */
package com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap

enum class SeatType(val id: String) {
    BUSINESS_SEAT(id = "14"),
    PREMIUM_SEAT(id = "15"),
    CONVENIENT_SEAT(id = "16"),
    REGULAR_SEAT(id = "17"),
    EXIT_ROW_SEAT(id = "18"),
    FLAT_BED(id = "19"),
    ECONOMY_EXTRA_SEAT(id = "23"),
}
