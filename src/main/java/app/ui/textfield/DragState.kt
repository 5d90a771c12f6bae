/*
 * Holds the scroll position of a text field along one orientation and keeps the cursor in view.
 * updateOffset takes the current cursor rectangle and the viewport and content sizes. It records
 * the largest offset in extent, scrolls only when the cursor has moved, and then clamps offset
 * into 0..extent. offset, extent and orientation are snapshot states, so readers in composition
 * see their changes.
 */
package app.ui.textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import relays.RestoreLambdas
import saving.saverOf

class DragState(
    initialOrientation: Orientation,
    initialOffset: Float
) {
    val offsetState = mutableFloatStateOf(initialOffset)
    /**
     * The largest allowed offset, contentSize minus viewportSize, rewritten on every updateOffset
     * call.
     */
    val extent = mutableFloatStateOf(0f)
    /**
     * The cursor rectangle at the last scroll decision; only its left and top are compared.
     */
    var lastRect: Rect = Rect.Zero
    var lastSelection: TextRange = TextRange.Zero
    val orientation = mutableStateOf(initialOrientation, structuralEqualityPolicy())

    val offset: Float get() = offsetState.floatValue

    fun updateOffset(
        orientation: Orientation,
        cursorRect: Rect,
        viewportSize: Int,
        contentSize: Int
    ) {
        // coerceIn below needs this to be at least 0, so contentSize must not be smaller than
        // viewportSize.
        val maxOffset = (contentSize - viewportSize).toFloat()
        extent.floatValue = maxOffset
        val previous = lastRect
        if (cursorRect.left != previous.left || cursorRect.top != previous.top) {
            val isVertical = orientation == Orientation.Vertical
            val cursorStart = if (isVertical) cursorRect.top else cursorRect.left
            val cursorEnd = if (isVertical) cursorRect.bottom else cursorRect.right
            val current = offset
            val viewport = viewportSize.toFloat()
            val visibleEnd = current + viewport
            // Scroll just far enough to bring the cursor into the visible range.
            val delta = if (cursorEnd > visibleEnd || (cursorStart < current && cursorEnd - cursorStart > viewport)) {
                // Example: offset 50, viewport 100, cursor spanning 160..180. visibleEnd is 150
                // and cursorEnd exceeds it, so delta is 30 and offset becomes 80.
                cursorEnd - visibleEnd
            } else if (cursorStart < current && cursorEnd - cursorStart <= viewport) {
                cursorStart - current
            } else {
                0f
            }
            offsetState.floatValue = offset + delta
            lastRect = cursorRect
        }
        // This clamp runs on every call, even when the cursor did not move, so shrinking content
        // still pulls offset back into range.
        offsetState.floatValue = offset.coerceIn(0f, maxOffset)
    }

    companion object {
        val Saver = saverOf(PositionLambdas.save, RestoreLambdas.restore)
    }
}
