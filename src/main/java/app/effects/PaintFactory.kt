/*
 * Builds a new Paint on every call, chosen by paintType. A value of 0 gives a filled paint in the
 * layout's fill color. Any other value gives an anti-aliased, round-capped, dithered stroke in the
 * configured stroke color and width. The result is typed Any, so callers have to cast it.
 */
package app.effects

import android.graphics.Paint

class PaintFactory(@JvmField val config: BorderedRelativeLayout, @JvmField val paintType: Int) : () -> Any {

   override fun invoke(): Any {
      when (paintType) {
         0 -> {
            val paint = Paint(1)
            paint.setStyle(Paint.Style.FILL)
            paint.setColor(config.fillColor)
            return paint
         }
         else -> {
            val paint = Paint(1)
            paint.setStyle(Paint.Style.STROKE)
            paint.setColor(config.strokeColor)
            paint.setStrokeWidth(config.strokeWidth)
            paint.setStrokeCap(Paint.Cap.ROUND)
            paint.setDither(true)
            paint.setAntiAlias(true)
            return paint
         }
      }
   }
}
