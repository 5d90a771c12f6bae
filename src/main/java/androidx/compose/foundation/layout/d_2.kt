// Compose foundation-layout size modifiers under the short name the composables use (dp sizes arrive as
// plain floats): each hands on to the library.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** Modifier.fillMaxHeight(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** Modifier.fillMaxSize(). */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** Modifier.height(height). */
    @JvmStatic
    fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Modifier.size(size). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width, height). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** Modifier.size(width, height) on the empty Modifier. */
    @JvmStatic
    fun l(width: Float, height: Float): Modifier = Modifier.size(width.dp, height.dp)
}
