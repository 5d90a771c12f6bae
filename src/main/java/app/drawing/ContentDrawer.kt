package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw callback: kind 0 draws the content with a line along its top edge,
 * any other kind draws a circle.
 */
class ContentDrawer(
    private val owner: StatusCardViewModel,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Kind 0 must be used as a content-drawing callback; given a plain DrawScope, this
                // cast throws ClassCastException.
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // The line is drawn after the content, so it paints over it. It spans the full
                // width at y = 0 with a 40px stroke.
                drawScope.drawLine(SolidColor(Color(owner.status.statusColor.toULong())), Offset(0f, 0f), Offset(drawScope.size.width, 0f), 40f)
            }
            else -> {
                val drawScope = p1 as DrawScope
                // With no center given, Compose centers the 8px-radius circle in the draw area.
                drawScope.drawCircle(SolidColor(Color(owner.status.statusColor.toULong())), 8f)
            }
        }
    }
}
