package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import composables.PopupAlignment
import views.ViewBindings

/**
 * Two draw lambdas sharing one class, chosen by [kind]:
 *
 * - 0 (drawWithContent): draws the content, then a ring around the center whose stroke
 *   ([widthOrSize] dp wide) uses a linear gradient of [extra] colors at [angleOrOffset] degrees.
 * - otherwise (drawBehind): draws a small arrow at x = [angleOrOffset] with size [widthOrSize],
 *   on the top edge for [PopupAlignment.TopCenter] and on the bottom edge else.
 */
class TrianglePainterLambda(
    private val angleOrOffset: Float,
    private val widthOrSize: Float,
    private val kind: Int,
    private val extra: Any?,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        if (this.kind == 0) {
            val eVar: ContentDrawScope = p0 as ContentDrawScope
            // Content is drawn first so the ring lands on top of it.
            eVar.drawContent()
            // The radius is half the shorter side. For 100 x 60 this gives radius 30 and center
            // (50, 30).
            val radius: Float = eVar.size.minDimension / 2
            val centerX: Float = eVar.size.width / 2
            val centerY: Float = eVar.size.height / 2
            // At 135 degrees with radius 30, the offset is about (-21.2, 21.2). The gradient then
            // runs from (28.8, 51.2) to (71.2, 8.8), bottom-left to top-right.
            val radians: Double = Math.toRadians(angleOrOffset.toDouble())
            val cos: Float = Math.cos(radians).toFloat() * radius
            val sin: Float = Math.sin(radians).toFloat() * radius
            val brush = Brush.linearGradient(
                this.extra as List<Color>,
                ViewBindings.toOffset(centerX + cos, centerY + sin),
                ViewBindings.toOffset(centerX - cos, centerY - sin)
            )
            val center = ViewBindings.toOffset(centerX, centerY)
            // widthOrSize is read as dp and converted with the scope's density. The stroke is
            // centered on the circle, so half of it extends past the radius.
            val stroke = Stroke(width = eVar.run { Dp(widthOrSize).toPx() })
            eVar.drawCircle(brush, radius, center, 1.0f, stroke, null, DrawScope.DefaultBlendMode)
        } else {
            val dv: DrawScope = p0 as DrawScope
            // An offset at or below zero draws nothing. NaN fails the comparison and still draws.
            if (!(angleOrOffset <= 0.0f)) {
                val isTop = this.extra as PopupAlignment == PopupAlignment.TopCenter
                val path = Path()
                // With offset 40 and size 8, the points are (32, 0), (40, -8) and (48, 0). The tip
                // lies above the bounds and shows only if drawing is not clipped.
                if (isTop) {
                    val pV = ViewBindings.toOffset(angleOrOffset, 0.0f)
                    path.moveTo(pV.x, pV.y)
                    path.lineTo(pV.x - widthOrSize, pV.y)
                    path.lineTo(pV.x, pV.y - widthOrSize)
                    path.lineTo(pV.x + widthOrSize, pV.y)
                    path.lineTo(pV.x, pV.y)
                } else {
                    // The tip points downward, past the bottom edge at y = height + widthOrSize.
                    val pV2 = ViewBindings.toOffset(angleOrOffset, dv.drawContext.size.height)
                    path.moveTo(pV2.x, pV2.y)
                    path.lineTo(pV2.x + widthOrSize, pV2.y)
                    path.lineTo(pV2.x, pV2.y + widthOrSize)
                    path.lineTo(pV2.x - widthOrSize, pV2.y)
                    path.lineTo(pV2.x, pV2.y)
                }
                dv.drawPath(path, Color.c)
                path.close()
            }
        }
    }
}
