// Short name (a merged class of library calls) that the composables call: each member hands on to the real
// Compose / Material 3 / kotlinx-serialization call it stood for.
package ji

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.compose.asComposable
import app.compose.callComposable
import app.compose.isDefault
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import recompose.RecomposeFlags

/**
 * Java-style callers pass the Composer and masks by hand; isDefault(defaults, k) is asked about
 * the kth parameter, counting from zero, and a yes makes that parameter take the library default.
 */
object i_2 {
    /** updateChangedFlags. */
    @JvmStatic
    fun o0(flags: Int): Int = RecomposeFlags.updateChangedFlags(flags)

    /** LiveData.observeAsState(initial). */
    @JvmStatic
    fun <R, T : R> W(liveData: LiveData<T>, initial: R, composer: Composer): State<R> =
        composer.callComposable { liveData.observeAsState(initial) }

    /** LiveData.observeAsState(). */
    @JvmStatic
    fun <T> X(liveData: LiveData<T>, composer: Composer): State<T?> =
        composer.callComposable { liveData.observeAsState() }

    /** MaterialTheme(colorScheme, shapes, typography, content): the callers leave the first three at their defaults. */
    @JvmStatic
    fun i(colorScheme: Any?, shapes: Any?, typography: Any?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable {
            // Each theme part is used only when it has the Material 3 type. A null or any other
            // value falls back to the enclosing MaterialTheme's value, so passing null keeps the
            // surrounding theme.
            MaterialTheme(
                colorScheme = (colorScheme as? androidx.compose.material3.ColorScheme) ?: MaterialTheme.colorScheme,
                shapes = (shapes as? androidx.compose.material3.Shapes) ?: MaterialTheme.shapes,
                typography = (typography as? androidx.compose.material3.Typography) ?: MaterialTheme.typography,
                content = content.asComposable()
            )
        }
    }

    /** Divider(modifier, color, thickness, startIndent). */
    @JvmStatic
    fun f(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable {
            // A null modifier is treated like a defaulted one, so callers may pass null instead of
            // Modifier.
            val base = if (isDefault(defaults, 0) || modifier == null) Modifier else modifier
            // HorizontalDivider has no start-indent parameter, so the indent becomes start padding
            // below, added only when it is non-zero. For example, startIndent 16 that is not
            // defaulted gives padding(start = 16.dp), and a defaulted indent adds no padding.
            val indent = if (isDefault(defaults, 3)) 0f else startIndent
            // Thickness and indent arrive as plain floats and become dp here; the colour arrives
            // packed in a Long and is unpacked with Color(color.toULong()).
            HorizontalDivider(
                modifier = if (indent != 0f) base.padding(start = indent.dp) else base,
                thickness = if (isDefault(defaults, 2)) DividerDefaults.Thickness else thickness.dp,
                color = if (isDefault(defaults, 1)) DividerDefaults.color else Color(color.toULong())
            )
        }
    }

    /** Json { ... } built from the default configuration. */
    @JvmStatic
    fun h(builder: Function1<JsonBuilder, Unit>): Json = Json { builder(this) }
    /** Surface(modifier, shape, color, contentColor, border, elevation, content): a default contentColor follows color. */
    @JvmStatic
    fun n(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, border: Any?, elevation: Float, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable {
            // The surface colour is worked out before the call because the default content colour
            // is derived from it. A defaulted colour takes the theme's surface colour.
            val surfaceColor = if (isDefault(defaults, 2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
            // A contentColor of 0L counts as unset just like a defaulted one, and contentColorFor
            // then picks the colour to match surfaceColor. A shape that is not a Compose Shape
            // becomes RectangleShape, a border that is not a BorderStroke is dropped, and
            // elevation is passed as tonalElevation.
            androidx.compose.material3.Surface(
                modifier = if (isDefault(defaults, 0) || modifier == null) Modifier else modifier,
                shape = (shape as? androidx.compose.ui.graphics.Shape) ?: androidx.compose.ui.graphics.RectangleShape,
                color = surfaceColor,
                contentColor = if (isDefault(defaults, 3) || contentColor == 0L) androidx.compose.material3.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = if (isDefault(defaults, 5)) 0.dp else elevation.dp,
                border = border as? androidx.compose.foundation.BorderStroke,
                content = content.asComposable()
            )
        }
    }
}
