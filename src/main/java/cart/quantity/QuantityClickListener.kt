package cart.quantity

import android.view.View

/**
 * Click listener of the quantity buttons: mode 0 lowers the quantity of the shown cart
 * item by one, any other mode raises it by one.
 */
public class QuantityClickListener(
    public val quantityView: QuantityView,
    public val dispatchId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (dispatchId) {
            Decrement -> {
                // A view without a cart item ignores the click.
                val item = quantityView.cartItem ?: return
                // The event with code 2 is sent before the update. The update callback later sends
                // code 1 for the same direction.
                OnQuantityEvent(quantityView, 2, false)
                // The delta (-1 or 1) matches the change made to the copied item.
                quantityView.onUpdateCart?.invoke(
                    item.copy(quantity = item.quantity - 1),
                    -1,
                    QuantityUpdateCallback(quantityView, 0),
                )
            }
            else -> {
                val item = quantityView.cartItem ?: return
                OnQuantityEvent(quantityView, 2, true)
                quantityView.onUpdateCart?.invoke(
                    item.copy(quantity = item.quantity + 1),
                    1,
                    QuantityUpdateCallback(quantityView, 1),
                )
            }
        }
    }

    private companion object {
        const val Decrement: Int = 0
    }
}
