/*
 * Shared single-argument callback that accepts an STRProductItem and discards it.
 */
package peltedor.product.ui

import com.appsamurai.peltedor.data.managers.product.STRProductItem

object ProductItemIgnore : (STRProductItem) -> Unit {
    override fun invoke(p1: STRProductItem) = Unit
}
