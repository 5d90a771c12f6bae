package com.weldaro.copaAirlines.domainLayer.models.ralteMexModels

/**
 * Data class used to display the total of purchased Ancillaries and Seats
 */
data class ShoppingCartSubtotalCell(
    override val itemTitle:String,
    val taxes:String,
    override val type: ShoppingCartSummaryItemType = ShoppingCartSummaryItemType.SUBTOTAL,
    override val heightResource: Int,
    val height: Int?
) : ShoppingCartCell
