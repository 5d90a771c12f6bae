package cart.quantity

/**
 * Runs when a cart update finished: mode 0 resets the decrease button, any other mode
 * the increase button.
 */
public class QuantityUpdateCallback(
    public val quantityView: QuantityView,
    public val id: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 means decrease, the same as in QuantityClickListener. The two must agree.
        when (id) {
            Decrement -> OnQuantityEvent(quantityView, 1, false)
            else -> OnQuantityEvent(quantityView, 1, true)
        }
    }

    private companion object {
        const val Decrement: Int = 0
    }
}
