package com.weldaro.copaAirlines.domainLayer.models.ralteMexModels

/**
 * Enum class for define the type of the Shopping cart summary items
 */
enum class ShoppingCartSummaryItemType {
    /**
     * SEATS_SUMMARY is the only value no cell class uses as default.
     */
    HEADER, SEATS_SUMMARY, FLIGHT_CELL, PASSENGER_CELL, SUBTOTAL
}
