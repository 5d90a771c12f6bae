package graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Builds a platform blend-mode colour filter (API 29 and up) from a packed colour and a blend mode number (missing from the tree). */
class BlendModeFilters {
    /** Blend mode numbers follow Compose's order, which is the platform BlendMode enum's order. */
    fun create(color: Long, blendMode: Int): ColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode.values()[blendMode])

    companion object {
        @JvmField
        val INSTANCE = BlendModeFilters()
    }
}
