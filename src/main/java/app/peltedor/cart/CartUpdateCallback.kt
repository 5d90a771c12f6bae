/*
 * Records a cart analytics event, then passes the received value on to callback unchanged. Kind 0
 * reads the value as a failure result and tracks ProductCartAddFailed. Any other kind reads it as
 * a possibly null cart and tracks ProductCartAdded. Both branches attach the same item, index,
 * owner group, story, layer listener and the owner's current cart.
 */
package app.peltedor.cart

import com.appsamurai.peltedor.data.managers.product.STRCart
import com.appsamurai.peltedor.data.managers.product.STRCartEventResult
import com.appsamurai.peltedor.data.managers.product.STRCartItem
import peltedor.analytics.TrackingEventType
import kotlin.jvm.internal.Lambda
import app.peltedor.layer.PeltedorLayerItem

internal class CartUpdateCallback(
    val owner: StoryPageView,
    val item: STRCartItem,
    val index: Int,
    val listener: PeltedorLayerItem?,
    val callback: (Any?) -> Unit,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as STRCartEventResult
                // Tracking runs before callback, so the failure is recorded before the caller's
                // handler sees the result.
                owner.peltedorTracker.trackCartEvent(TrackingEventType.ProductCartAddFailed,
                    item,
                    index,
                    owner.peltedorGroupItem,
                    owner.storyItem,
                    listener,
                    owner.cart
                )
                callback.invoke(it)
            }
            else -> {
                val it = p1 as STRCart?
                owner.peltedorTracker.trackCartEvent(TrackingEventType.ProductCartAdded,
                    item,
                    index,
                    owner.peltedorGroupItem,
                    owner.storyItem,
                    listener,
                    owner.cart
                )
                callback.invoke(it)
            }
        }
    }
}
