/*
 * Casts four untyped arguments by the type fixed at construction. Type 0 turns a product and
 * quantity into a new cart item, wraps the caller's success and failure callbacks, builds a
 * products JSON payload from the product story held in callback, and hands all of it to the
 * tracker as a ProductAdded event. Type 1 and any other value both go through itemContent, which
 * branches on type again to draw either an option row or an entry row of a lazy list from the list
 * in base.
 */
package app.peltedor.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.peltedor.layer.ProductStoryBase
import app.peltedor.layer.PeltedorLayerItem
import com.appsamurai.peltedor.data.managers.product.STRCartItem
import com.appsamurai.peltedor.data.managers.product.STRProductItem
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import peltedor.analytics.TrackingEventType
import peltedor.products.ProductJsonLambda
import ui.entries.EntryItem
import ui.lambdas.ItemClickLambda
import ui.options.OptionItem
import ui.rows.EntryRow
import ui.separators.Separator

/**
 * Four-argument lambda shared by several call sites, selected by [type]:
 * 0 adds a product to the cart, 1 renders an option row, any other value renders an entry row.
 */
@Suppress("UNCHECKED_CAST")
class ProductAddLambda(
    val type: Int,
    val base: Any?,
    val extra: Any?,
    val callback: Any?
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Follows the Compose change-bit convention: the scope bits 2 or 4 and the index bits 16 or 32
     * are filled in only when the caller left them at zero. The body is skipped when the masked
     * bits equal 146 and the composer is skipping.
     */
    fun itemContent(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (type) {
            1 -> {
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!composer.changed(index)) 16 else 32)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val option = (base as List<*>)[index] as OptionItem
                val title = option.title
                // When no option is selected, an option counts as selected only if its own id is
                // null.
                val selectedOption = extra as OptionItem?
                val selected = option.id == selectedOption?.id
                val padding = 24f
                kotlin.jvm.internal.j_2.h(
                    6, 0, composer,
                    androidx.compose.foundation.layout.a_2.v(modifier, padding, 0.0f, padding, 8, 2),
                    title, ItemClickLambda(callback as (Any?) -> Any?, 7, option), selected
                )
                return
            }
            else -> {
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = (if (!composer.changed(scope)) 2 else 4) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!composer.changed(index)) 16 else 32)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val entry = (base as List<*>)[index] as EntryItem
                EntryRow(entry, null, ItemClickLambda(callback as (Any?) -> Any?, 8, entry), composer, 8, 2)
                // no separator after the last entry
                if (index != (extra as List<*>).lastIndex) {
                    Separator(2, 390, 2, 0L, composer, androidx.compose.foundation.layout.a_2.r(modifier, 24))
                }
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (type) {
            0 -> {
                val product = p1 as STRProductItem
                val quantity = (p2 as Number).toInt()
                val onSuccess = p3 as (Any?) -> Any?
                val onFail = p4 as (Any?) -> Any?
                val cartItem = STRCartItem(product, quantity, null, null)
                val view = base as TripChecksDao
                val layerItem = extra as PeltedorLayerItem?
                val successCallback = CartResultCallback(view, cartItem, quantity, layerItem, onSuccess, 1)
                val failCallback = CartResultCallback(view, cartItem, quantity, layerItem, onFail, 0)
                val tracker = view.tracker
                val groupItem = view.peltedorGroupItem
                val peltedorItem = view.peltedorItem
                val cart = view.cart
                // In this branch, callback holds the product story used for the JSON payload, not
                // a click function as in the list branches.
                val productStory = callback as ProductStoryBase?
                val products = buildJsonObject {
                    putJsonArray("products", ProductJsonLambda(productStory, view, quantity, 3))
                }
                tracker.sendEvent(
                    TrackingEventType.ProductAdded, groupItem, peltedorItem, layerItem, null, products, null,
                    successCallback, failCallback, cart, cartItem
                )
                return Unit
            }
            1 -> {
                // Both list branches call itemContent, whose own type check decides between option
                // rows and entry rows.
                itemContent(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
            else -> {
                itemContent(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
        }
    }
}
