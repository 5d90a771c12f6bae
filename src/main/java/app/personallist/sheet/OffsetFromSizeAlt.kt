/*
 * Maps a size to its height straight down, e.g. 300x200 gives (0, 200), like OffsetFromSize.
 */
package app.personallist.sheet

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object OffsetFromSizeAlt : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(0, size.height)
    }
}
