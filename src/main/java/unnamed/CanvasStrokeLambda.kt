/*
 * Draws with a linear gradient brush built from three theme colors plus Color.f, and a
 * round-capped Stroke 6 pixels wide, passing both with the scope to DrawScope.C0.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.ui.theme.AppColors

/**
 * Canvas block that strokes a shape with a four-color linear gradient and round caps.
 */
object CanvasStrokeLambda : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With no offsets given, Compose's linearGradient runs from the top-left to the
        // bottom-right of the drawing area.
        DrawScope.C0(
            drawScope,
            Brush.linearGradient(
                listOf(
                    AppColors.gradientStart, AppColors.gradientMiddle, AppColors.gradientEnd, Color.f
                )
            ),
            Stroke(width = 6.0f, cap = StrokeCap.Round)
        )
    }
}
