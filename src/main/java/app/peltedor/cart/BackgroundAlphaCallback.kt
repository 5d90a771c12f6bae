/*
 * Recolours the holder's background layout. Kind 0 takes a drag offset and fades the black
 * background toward transparent in proportion to the holder's height. Any other kind takes a
 * visibility flag and switches the background between transparent and black.
 */
package app.peltedor.cart

import android.graphics.Color
import kotlin.jvm.internal.Lambda

internal class BackgroundAlphaCallback(
    val container: PeltedorHolder, val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val fallbackColor = Color.BLACK
        when (kind) {
            0 -> {
                val offset = (p1 as Number).toFloat()
                val backgroundLayout = container.backgroundLayout
                // Fade the black background out as the view is dragged down
                val alpha = (255 - (offset / container.height * 255).toInt()).coerceAtLeast(0)
                backgroundLayout.setBackgroundColor(
                    if (alpha >= 0 && alpha <= 255) r3.a_2.f(Color.BLACK, alpha) else fallbackColor
                )
            }
            else -> {
                val visible = p1 as Boolean
                if (visible) {
                    container.backgroundLayout.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    container.backgroundLayout.setBackgroundColor(Color.BLACK)
                }
            }
        }
    }
}
