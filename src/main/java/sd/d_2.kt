// Short name (a merged class of library calls) that the app's code calls: string resources and sp sizes for the
// composables, the data-binding text adapters for views, Drawable.toBitmap. Each member hands on to the real call.
package sd

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.drawable.toBitmap
import app.compose.callComposable
import app.compose.packedSp

object d_2 {
    /** stringResource(id). */
    @JvmStatic
    fun C(id: Int, composer: Composer): String = composer.callComposable { stringResource(id) }

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun D(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        composer.callComposable { stringResource(id, *formatArgs.requireNoNulls()) }

    /** [value].sp, packed. */
    @JvmStatic
    fun p(value: Int): Long = packedSp(value.toFloat())

    /** The text a TextView holds, as a String (data binding's getTextString). */
    @JvmStatic
    fun q(view: TextView): String? = view.text?.toString()

    /** Sets a TextView's text unless it already shows the same characters (data binding's setText). */
    @JvmStatic
    fun A(view: TextView, text: CharSequence?) {
        val old = view.text
        if (text === old || (text == null && old.isEmpty())) return
        if (text != null && old != null && text.toString() == old.toString()) return
        view.text = text
    }

    /** Drawable.toBitmap(width, height, config) with the defaults the mask names (bit 0 width, 1 height, 2 config). */
    @JvmStatic
    fun F(drawable: Drawable, width: Int, height: Int, defaults: Int, config: Bitmap.Config? = null): Bitmap =
        drawable.toBitmap(
            if (defaults and 1 != 0) drawable.intrinsicWidth else width,
            if (defaults and 2 != 0) drawable.intrinsicHeight else height,
            if (defaults and 4 != 0) null else config
        )
}
