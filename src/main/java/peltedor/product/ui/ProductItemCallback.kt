/*
 * Shared callback taking a product item, its position and two result callbacks. It ignores every
 * argument and never calls either callback.
 */
package peltedor.product.ui

import com.appsamurai.peltedor.data.managers.product.STRProductItem

object ProductItemCallback : (STRProductItem, Int, (Any?) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(
        item: STRProductItem,
        position: Int,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit
    ) = Unit
}
