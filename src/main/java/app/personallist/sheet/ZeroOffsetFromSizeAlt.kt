/*
 * Ignores the size and always returns (0, 0), like ZeroOffsetFromSize.
 */
package app.personallist.sheet

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object ZeroOffsetFromSizeAlt : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(0, 0)
    }
}
