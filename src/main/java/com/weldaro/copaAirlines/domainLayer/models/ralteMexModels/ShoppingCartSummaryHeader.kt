package com.weldaro.copaAirlines.domainLayer.models.ralteMexModels

/**
 * Class used to display the Shopping Cart header
 */
class ShoppingCartSummaryHeader(
    override val itemTitle: String,
    override val type: ShoppingCartSummaryItemType = ShoppingCartSummaryItemType.HEADER,
    override val heightResource: Int,
    val itemWCAG: String
) : ShoppingCartCell
