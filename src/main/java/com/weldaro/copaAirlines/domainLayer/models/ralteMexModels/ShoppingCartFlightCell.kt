/*
 * Shopping cart row describing a flight, holding leg text plus origin and destination codes and
 * names.
 */
package com.weldaro.copaAirlines.domainLayer.models.ralteMexModels

/**
 * Type defaults to FLIGHT_CELL, while heightResource has no default and must always be passed.
 */
class ShoppingCartFlightCell(
    override val itemTitle: String,
    val legs: String,
    val originCode: String,
    val origin: String,
    val destinationCode: String,
    val destination: String,
    override val type: ShoppingCartSummaryItemType = ShoppingCartSummaryItemType.FLIGHT_CELL,
    override val heightResource: Int
) : ShoppingCartCell
