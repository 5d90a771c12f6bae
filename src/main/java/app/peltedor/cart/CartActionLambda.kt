/*
 * Casts four untyped arguments by the type fixed at construction, so each caller must pass exactly
 * the shapes its branch expects or a ClassCastException follows. The cart branch picks a tracking
 * event, wraps the caller's success and failure callbacks, builds a products JSON payload and
 * hands all of it to the tracker on base. The gesture branch signals base before forwarding the
 * transform to extra. The list branch draws one passenger from base and decides the divider from
 * the list held in the State in extra.
 */
package app.peltedor.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.peltedor.layer.PeltedorLayerItem
import app.ui.theme.AppColors
import com.appsamurai.peltedor.data.managers.product.STRCartItem
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import passengers.ui.PassengerRow
import peltedor.analytics.TrackingEventType
import peltedor.lambdas.JsonArrayLambda
import ui.dividers.LineDivider

/**
 * Four-argument lambda shared by several call sites, selected by [type]:
 * 0 updates or removes a cart item, 1 forwards a transform gesture,
 * any other value renders one passenger row of a lazy list.
 */
@Suppress("UNCHECKED_CAST")
class CartActionLambda(
    val base: Any?,
    val type: Int,
    val extra: Any?
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (type) {
            0 -> {
                val item = p1 as STRCartItem?
                val quantity = (p2 as Number).toInt()
                val onSuccess = p3 as (Any?) -> Any?
                val onFail = p4 as (Any?) -> Any?
                // a quantity of zero means the item is taken out of the cart
                val eventType = if (item != null && quantity == 0) {
                    TrackingEventType.ProductRemoved
                } else {
                    TrackingEventType.ProductUpdated
                }
                val view = base as TripChecksDao
                val layerItem = extra as PeltedorLayerItem?
                val successCallback = CartUpdateCallback(eventType, item, onSuccess, view, quantity, layerItem, 1)
                val failCallback = CartUpdateCallback(eventType, item, onFail, view, quantity, layerItem, 0)
                val tracker = view.tracker
                val groupItem = view.peltedorGroupItem
                val peltedorItem = view.peltedorItem
                val cart = view.cart
                val products = buildJsonObject {
                    putJsonArray("products", JsonArrayLambda(item, 12, view))
                }
                tracker.sendEvent(
                    eventType, groupItem, peltedorItem, layerItem, null, products, null,
                    successCallback, failCallback, cart, item
                )
                return Unit
            }
            1 -> {
                val centroid = p1 as Offset
                val pan = p2 as Offset
                val zoom = (p3 as Number).toFloat()
                val rotation = (p4 as Number).toFloat()
                (base as (Boolean) -> Any?).invoke(true)
                (extra as (Offset, Offset, Float, Float) -> Any?).invoke(centroid, pan, zoom, rotation)
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // Compose change bits: 4 marks the scope as changed and 2 as unchanged, and the
                // index uses 32 and 16 in the next group; each is filled in only when the caller
                // left those bits at zero.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The item is skipped when the masked bits equal 146, which includes the unchanged
                // codes 2 and 16, and the composer allows skipping.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                PassengerRow((base as List<*>)[index] as Passenger, composer, 8)
                val listState = extra as State<List<*>?>
                val list = listState.value
                // A null list gives lastIndex 0, so no divider is drawn; with three passengers,
                // dividers follow indices 0 and 1 but not 2.
                if (index < (list?.lastIndex ?: 0)) {
                    val current = listState.value
                    if (!(current != null && current.size == 1)) {
                        LineDivider(null, AppColors.dividerColor, 0.0f, 0.0f, composer, 48, 13)
                    }
                }
                return Unit
            }
        }
    }
}
