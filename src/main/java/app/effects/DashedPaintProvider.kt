/*
 * Derives drawing values from a BarStyle by kind: kind 0 returns four times the style width, and
 * any other kind returns a stroke Paint with a dashed effect.
 */
package app.effects

import android.graphics.DashPathEffect
import android.graphics.Paint

class DashedPaintProvider(
    private val style: BarStyle,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> this.style.width * 4
        else -> Paint().apply {
            // Inside apply, a bare style means the Paint's own field, so the BarStyle is reached
            // through this@DashedPaintProvider.
            style = Paint.Style.STROKE
            strokeWidth = this@DashedPaintProvider.style.width
            color = this@DashedPaintProvider.style.color
            // Dashes are dashLength long with gaps of 0.8 times that, so 10 gives 10 on and 8 off,
            // starting at phase 0.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    this@DashedPaintProvider.style.dashLength.value.toFloat(),
                    this@DashedPaintProvider.style.dashLength.value * 0.8f
                ),
                0f
            )
        }
    }

}
