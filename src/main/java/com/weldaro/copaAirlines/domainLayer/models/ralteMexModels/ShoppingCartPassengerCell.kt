/*
 * Shopping cart row for a passenger entry, holding an item label, an integer item kind and its
 * cost as text.
 */
package com.weldaro.copaAirlines.domainLayer.models.ralteMexModels

/**
 * Type defaults to PASSENGER_CELL.
 */
class ShoppingCartPassengerCell(
    override val itemTitle: String,
    val item: String,
    val itemType: Int,
    val itemCost: String,
    override val type: ShoppingCartSummaryItemType = ShoppingCartSummaryItemType.PASSENGER_CELL,
    override val heightResource: Int
) : ShoppingCartCell
