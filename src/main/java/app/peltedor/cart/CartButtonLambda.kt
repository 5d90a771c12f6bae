/*
 * Runs one of two click actions on base, then always sends the matching tracking event with the
 * current group, story, layer item and cart.
 */
package app.peltedor.cart

import app.peltedor.layer.PeltedorLayerItem
import kotlin.jvm.internal.Lambda
import peltedor.analytics.TrackingEventType

/**
 * Click handler for the checkout button (type 0) and the cart button (any other type).
 */
class CartButtonLambda(
    val base: TripChecksDao,
    val layerItem: PeltedorLayerItem?,
    val type: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val view = base
        when (type) {
            0 -> {
                // Checkout starts before the event is sent, and this branch makes no cart-enabled
                // check.
                view.handleCheckout()
                view.tracker.sendEvent(
                    TrackingEventType.CheckoutButtonClicked, view.peltedorGroupItem, view.peltedorItem, layerItem,
                    null, null, null, null, null, view.cart, null
                )
                return Unit
            }
            else -> {
                // The cart opens only when the product config enables it, but the click event is
                // sent either way.
                if (view.peltedorConfig.product.isCartEnabled) {
                    view.showCart(layerItem)
                }
                view.tracker.sendEvent(
                    TrackingEventType.CartButtonClicked, view.peltedorGroupItem, view.peltedorItem, layerItem,
                    null, null, null, null, null, view.cart, null
                )
                return Unit
            }
        }
    }
}
