/*
 * Geometry helpers for text selection: placing a magnifier over a dragged handle, testing whether
 * a point lies within bounds, and rebuilding bounds from two mapped corners. magnifierCenter finds
 * the item under the handle and clamps the drag x to the horizontal extent of the handle's line.
 * It then pairs that x with the vertical middle of the line. Whenever a needed piece is missing it
 * returns SizeUtils.unspecified.
 */
package selection;

import kotlin.jvm.functions.Function0;
import geometry.BoundsHolder;
import geometry.SizeUtils;
import offsets.ViewBindings;
import account.miles.ClampUtils;
import textlayout.RangeUtils;
import textlayout.TextLayout;
import textrange.RangePacking;

public abstract class SelectionUtils {
    /**
     * Inverted infinite bounds, with left and top at +infinity and right and bottom at -infinity,
     * so containsPoint is false for every point.
     */
    public static final BoundsHolder unbounded = new BoundsHolder(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * The magnifier width sits in the high 32 bits of magnifierSize, and only the width is used.
     */
    public static final long magnifierCenter(LazyLayoutState lazyLayoutState, long magnifierSize, LayoutModifierUtils layoutModifierUtils) {
        ExtrasDao found = lazyLayoutState.findItem(layoutModifierUtils);
        if (found == null) {
            return SizeUtils.unspecified;
        }
        androidx.compose.ui.layout.q_2 containerCoordinates = lazyLayoutState.coordinates;
        if (containerCoordinates == null) {
            return SizeUtils.unspecified;
        }
        UiState findItem = (UiState) found;
        androidx.compose.ui.layout.q_2 coordinates = findItem.getCoordinates();
        if (coordinates == null) {
            return SizeUtils.unspecified;
        }
        Function0 contentProvider = findItem.contentProvider;
        TextLayout layout = (TextLayout) contentProvider.invoke();
        // Without a layout the last offset is 0, so only index 0 passes the check below.
        int lastOffset = layout == null ? 0 : findItem.itemCount(layout);
        int index = layoutModifierUtils.index;
        // An index equal to the item count is still allowed through.
        if (index > lastOffset) {
            return SizeUtils.unspecified;
        }
        SizeUtils sizeUtils = (SizeUtils) lazyLayoutState.lastOffset.getValue();
        // The last drag position must already be set here, or checkNotNull throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(sizeUtils);
        float dragX = SizeUtils.getX(coordinates.i(containerCoordinates, sizeUtils.packedValue));
        TextLayout rangeLayout = (TextLayout) contentProvider.invoke();
        long lineRange;
        if (rangeLayout == null) {
            lineRange = RangeUtils.zero;
        } else {
            int itemCount = findItem.itemCount(rangeLayout);
            if (itemCount < 1) {
                lineRange = RangeUtils.zero;
            } else {
                // Clamping lets an index at the end resolve to the last character's line; with 10
                // items, index 10 looks up offset 9.
                int line = rangeLayout.lineForOffset(ClampUtils.clamp(index, 0, itemCount - 1));
                lineRange = RangePacking.pack(rangeLayout.lineStart(line), rangeLayout.lineEnd(line, true));
            }
        }
        float positionOf;
        if (RangeUtils.isCollapsed(lineRange)) {
            // With an empty or missing line range, the raw horizontal position of the index is
            // used.
            positionOf = findItem.positionOf(index);
        } else {
            float lineStartX = findItem.positionOf((int) (lineRange >> 32));
            // Offset of the line's last character, one before its end offset.
            int lastInLine = RangeUtils.end(lineRange) - 1;
            TextLayout endLayout = (TextLayout) contentProvider.invoke();
            int line;
            float lineEndX;
            if (endLayout != null && (line = endLayout.lineForOffset(lastInLine)) < endLayout.paragraphs.lineCount) {
                lineEndX = endLayout.lineRight(line);
            } else {
                // -1 marks a line index at or beyond the layout's line count.
                lineEndX = -1.0F;
            }
            // Keeps x within the line whichever side its start lies on; for a line from 20 to 80,
            // a drag at 95 becomes 80.
            positionOf = ClampUtils.clampFloat(dragX, Math.min(lineStartX, lineEndX), Math.max(lineStartX, lineEndX));
        }
        if (positionOf == -1.0f) {
            return SizeUtils.unspecified;
        }
        // Hides the magnifier when the drag is more than half its width from the clamped x; a
        // width of 101 allows 50 after integer division.
        if (Math.abs(dragX - positionOf) > ((int) (magnifierSize >> 32)) / 2) {
            return SizeUtils.unspecified;
        }
        TextLayout centerLayout = (TextLayout) contentProvider.invoke();
        int line;
        float f;
        if (centerLayout != null && (line = centerLayout.lineForOffset(index)) < centerLayout.paragraphs.lineCount) {
            float top = centerLayout.lineTop(line);
            // Middle of the line; a top of 10 and a bottom of 30 give 20.
            f = ((centerLayout.lineBottom(line) - top) / 2) + top;
        } else {
            f = -1.0f;
        }
        if (f == -1.0f) {
            return SizeUtils.unspecified;
        }
        return containerCoordinates.i(coordinates, ViewBindings.packOffset(positionOf, f));
    }

    /**
     * All four edges are inclusive, so a point on the border counts as inside.
     */
    public static final boolean containsPoint(long position, BoundsHolder boundsHolder) {
        float x = SizeUtils.getX(position);
        return boundsHolder.left <= x && x <= boundsHolder.right && boundsHolder.top <= SizeUtils.getY(position) && SizeUtils.getY(position) <= boundsHolder.bottom;
    }

    public static final BoundsHolder boundsInRoot(androidx.compose.ui.layout.q_2 coordinates) {
        BoundsHolder bounds = androidx.compose.ui.layout.r_2.f(coordinates);
        // Each corner is mapped separately, and the new bounds are built from the two results.
        long topLeft = coordinates.A(ViewBindings.packOffset(bounds.left, bounds.top));
        long bottomRight = coordinates.A(ViewBindings.packOffset(bounds.right, bounds.bottom));
        return new BoundsHolder(SizeUtils.getX(topLeft), SizeUtils.getY(topLeft), SizeUtils.getX(bottomRight), SizeUtils.getY(bottomRight));
    }
}
