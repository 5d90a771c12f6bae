/*
 * Sets the layer's sheet view to GONE when visibility is 0 and to VISIBLE for any other value,
 * each time it is invoked.
 */
package peltedor.product.ui

import android.view.View

class VisibilityToggle(
    val target: ProductSheetLayer,
    val visibility: Int
) : () -> Unit {
    override fun invoke() {
        when (visibility) {
            0 -> target.sheetView().visibility = View.GONE
            else -> target.sheetView().visibility = View.VISIBLE
        }
    }
}
