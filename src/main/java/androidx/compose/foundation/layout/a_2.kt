// Compose foundation-layout padding/offset/spacer calls under the short name the composables use (dp sizes
// arrive as plain floats; a trailing mask names the arguments left at their defaults): each hands on to the library.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.callComposable

object a_2 {
    /** Modifier.padding(start, top, end, bottom) with the mask's sides (1 start, 2 top, 4 end, 8 bottom) at 0. */
    @JvmStatic
    fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    /** Modifier.padding(start, top, end, bottom). */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(horizontal, vertical) with the mask's (1 horizontal, 2 vertical) at 0. */
    @JvmStatic
    fun t(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
        )

    /** Modifier.padding(all). */
    @JvmStatic
    fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun q(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun c(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** PaddingValues.calculateStartPadding(layoutDirection), as a float dp. */
    @JvmStatic
    fun j(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value

    /** PaddingValues.calculateEndPadding(layoutDirection), as a float dp. */
    @JvmStatic
    fun i(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** Modifier.offset(x, y) with the mask's (1 x, 2 y) at 0. */
    @JvmStatic
    fun p(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(if (defaults and 1 != 0) 0.dp else x.dp, if (defaults and 2 != 0) 0.dp else y.dp)

    /** Spacer(modifier). */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) {
        composer.callComposable { Spacer(modifier) }
    }

    /** Modifier.height(IntrinsicSize) with the size as its ordinal (0 Min, 1 Max), as the shrunk build passes it. */
    @JvmStatic
    fun m(modifier: Modifier, size: Int): Modifier = modifier.height(IntrinsicSize.entries[size])
}
