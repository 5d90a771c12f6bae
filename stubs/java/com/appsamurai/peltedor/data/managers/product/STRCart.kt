// Stand-in for the story SDK's shopping cart model (the SDK is outside code): the items a story's product sheet holds,
// with their totals.
package com.appsamurai.peltedor.data.managers.product

class STRCart(
    val items: List<STRCartItem>,
    val totalPrice: Float,
    val oldTotalPrice: Float?,
    val currency: String,
)

class STRCartItem(
    val item: STRProductItem?,
    val quantity: Int,
    val totalPrice: Float?,
    val oldTotalPrice: Float?,
)
