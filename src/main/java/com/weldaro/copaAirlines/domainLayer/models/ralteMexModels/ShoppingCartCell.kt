/*
 * Shared contract for shopping cart rows, exposing a display title, a row type and a height
 * resource.
 */
package com.weldaro.copaAirlines.domainLayer.models.ralteMexModels

interface ShoppingCartCell {
    val itemTitle:String
    val type:ShoppingCartSummaryItemType
    val heightResource:Int
}
