// Screen measures for placing story layers.
package util

import android.content.res.Resources
import android.graphics.Rect

object LineSpacingUtils {
    // The whole screen in pixels, as the system display reports it.
    @JvmStatic
    fun screenBounds(): Rect = Resources.getSystem().displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
}
