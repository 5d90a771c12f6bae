// Compose foundation calls under the short name the composables use (Image, background, border, clickable;
// colours arrive as packed longs, dp sizes as plain numbers, a trailing mask names the arguments left at their defaults).
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import app.compose.colorOf

object a_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); mask bits 2..6 take the defaults. */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) {
        val m = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        val a = if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment
        val s = if (defaults and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale
        val al = if (defaults and 32 != 0) DefaultAlpha else alpha
        val cf = if (defaults and 64 != 0) null else colorFilter
        composer.callComposable { Image(painter, contentDescription, m, a, s, al, cf) }
    }

    /** Modifier.background(color) on a rectangle. */
    @JvmStatic
    fun g(modifier: Modifier, color: Long): Modifier = modifier.background(colorOf(color), RectangleShape)

    /** BorderStroke(width dp, color). */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, colorOf(color))

    /** Modifier.border(width dp, color, shape). */
    @JvmStatic
    fun h(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier = modifier.border(width.toFloat().dp, colorOf(color), shape)

    /** Modifier.clickable(enabled, onClickLabel, onClick); mask bit 1 leaves it enabled, bit 2 drops the label. */
    @JvmStatic
    fun m(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick
        )

    private const val DefaultAlpha = 1.0f
}
