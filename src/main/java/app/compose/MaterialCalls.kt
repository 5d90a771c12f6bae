// Material Surface and Divider with the compiled argument lists (colours as packed longs, dp sizes as numbers, the
// Composer and masks passed by hand), handed on to the library.
package app.compose

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object MaterialCalls {
    /** Surface(modifier, shape, color, elevation, content); mask bit 2 takes the theme's surface colour. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(modifier: Modifier, shape: Shape, color: Long, elevation: Number, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block = (content as (Composer, Int) -> Unit).asComposable()
        composer.callComposable {
            val c = if (defaults and 4 != 0) MaterialTheme.colors.surface else colorOf(color)
            Surface(modifier = modifier, shape = shape, color = c, elevation = elevation.toFloat().dp, content = block)
        }
    }

    /** Divider(modifier, color, thickness, startIndent); mask bits 2 and 3 keep the default thickness and indent. */
    @JvmStatic
    fun divider(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable {
            Divider(
                modifier = modifier,
                color = if (color == 0L) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else colorOf(color),
                thickness = if (defaults and 4 != 0) 1.dp else thickness.dp,
                startIndent = if (defaults and 8 != 0) 0.dp else startIndent.dp,
            )
        }
    }
}
