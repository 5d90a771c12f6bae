package com.weldaro.copaAirlines.domainLayer.models.ralteMexModels

/**
 * Class used to display Shopping Cart Summary items
 */
class ShoppingCartSummaryItem(
    itemTitle: String,
    override val type: ShoppingCartSummaryItemType,
    val itemValue: String,
    val imageResource: Int,
    override val heightResource: Int
) : ShoppingCartCell {
    /**
     * Stores the plain constructor parameter; unlike other cells, type must be given.
     */
    override val itemTitle: String = itemTitle

}
