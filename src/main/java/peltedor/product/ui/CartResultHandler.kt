/*
 * Callback that hands a cart result to the view's message queue. Kind 0 posts a TaskRunnable
 * carrying the STRCartEventResult. Any other kind casts the argument to STRCart and posts a
 * BottomSheetRunnable. An argument of the wrong type throws ClassCastException before anything is
 * posted.
 */
package peltedor.product.ui

import app.dispatch3.TaskRunnable
import app.peltedor.cart.BottomSheetRunnable
import com.appsamurai.peltedor.data.managers.product.STRCart
import com.appsamurai.peltedor.data.managers.product.STRCartEventResult

class CartResultHandler(
    val view: ProductSheetView,
    val layer: ProductSheetLayer,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> view.post(TaskRunnable(layer, 8, p1 as STRCartEventResult))
            else -> {
                p1 as STRCart
                view.post(BottomSheetRunnable(layer, 1))
            }
        }
    }
}
