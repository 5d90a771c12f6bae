/*
 * Receives the outcome of a cart operation, logs whether a product was added for product-update
 * events, then forwards the raw result. The kind fixed at construction decides how the argument is
 * read. Kind 0 means a failure carrying an STRCartEventResult, and any other value means a success
 * carrying an STRCart.
 */
package app.peltedor.cart

import app.peltedor.layer.PeltedorLayerItem
import com.appsamurai.peltedor.data.managers.product.STRCart
import com.appsamurai.peltedor.data.managers.product.STRCartEventResult
import com.appsamurai.peltedor.data.managers.product.STRCartItem
import peltedor.analytics.TrackingEventType

internal class CartResultCallback(
    val eventType: TrackingEventType,
    val item: STRCartItem?,
    val onResult: (Any?) -> Unit,
    val presenter: StoryPageView,
    val index: Int,
    val layer: PeltedorLayerItem,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // If the kind does not match the argument's real type, this throws a
            // ClassCastException.
            0 -> onError(p as STRCartEventResult)
            else -> onSuccess(p as STRCart)
        }
    }

    private fun onSuccess(cart: STRCart) {
        if (eventType == TrackingEventType.ProductUpdated && item != null) {
            presenter.tracker.trackCart(
                TrackingEventType.ProductCartAdded, item, index,
                presenter.peltedorGroupItem, presenter.currentItem(),
                layer, cart,
            )
        }
        onResult(cart)
    }

    private fun onError(result: STRCartEventResult) {
        if (eventType == TrackingEventType.ProductUpdated && item != null) {
            // A failure brings no new cart, so the presenter's existing cart is logged with the
            // failed add.
            presenter.tracker.trackCart(
                TrackingEventType.ProductCartAddFailed, item, index,
                presenter.peltedorGroupItem, presenter.currentItem(),
                layer, presenter.cart,
            )
        }
        // The result is forwarded after any tracking, whether or not tracking happened.
        onResult(result)
    }
}
