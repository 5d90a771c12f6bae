/*
 * Serves as the five-argument product callback of a PeltedorView and picks a listener method from
 * the event alone. The three cart events receive the cart, the item, a DispatchingLambda that
 * wraps onPositionNotification, and onProductManagerUpdate. Every other event passes only the view
 * and the event, so both callbacks and the cart data are dropped.
 */
package peltedor.callbacks

import app.dispatch4.DispatchingLambda
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.analytics.PeltedorEvent
import com.appsamurai.peltedor.data.managers.product.STRCart
import com.appsamurai.peltedor.data.managers.product.STRCartItem

/**
 * Forwards product events of a [PeltedorView] to its product listener: cart updates,
 * additions and removals go to `peltedorUpdateCartEvent`, every other event to `peltedorEvent`.
 */
public class PeltedorProductAdapter(
    private val view: PeltedorView,
) : (PeltedorEvent, ((Any?) -> Unit)?, ((Any?) -> Unit)?, STRCart?, STRCartItem?) -> Any {
    override fun invoke(
        event: PeltedorEvent,
        onPositionNotification: ((Any?) -> Unit)?,
        onProductManagerUpdate: ((Any?) -> Unit)?,
        cart: STRCart?,
        cartItem: STRCartItem?,
    ): Any {
        when (event) {
            PeltedorEvent.StoryProductUpdated,
            PeltedorEvent.StoryProductAdded,
            PeltedorEvent.StoryProductRemoved,
            -> {
                // The listener receives onPositionNotification wrapped in this DispatchingLambda,
                // built with the view and 10, while onProductManagerUpdate is passed on unchanged.
                val results = DispatchingLambda(view, 10, onPositionNotification)
                view.peltedorProductListener?.peltedorUpdateCartEvent(
                    view,
                    event,
                    cart,
                    cartItem,
                    results,
                    onProductManagerUpdate,
                )
            }
            else -> view.peltedorProductListener?.peltedorEvent(view, event)
        }
        // Unit is returned in every case, including when the view has no product listener and
        // nothing is called.
        return Unit
    }
}
