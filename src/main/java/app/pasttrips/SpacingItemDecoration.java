/*
 * Adds vertical space to a RecyclerView's items, sized as scale times 20 and truncated to an int.
 * The first adapter position gets it as top space and the last position gets it as bottom space.
 */
package app.pasttrips;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final double scale;

    public SpacingItemDecoration(double scale) {
        this.scale = scale;
    }

    // Adds extra space above the first item and below the last item.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        if (parent.getChildAdapterPosition(view) == 0) {
            // For example, scale 1.5 gives 30 and scale 2.75 gives 55. The cast truncates, so
            // scale 1.33 gives 26, not 27.
            outRect.top = (int) (this.scale * 20.0);
        }

        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the compared position is 0, so the first item also gets the bottom
        // space. A one-item list with an adapter gets both top and bottom space, because
        // getItemCount() - 1 is 0.
        if (position == (adapter != null ? adapter.getItemCount() - 1 : 0)) {
            outRect.bottom = (int) (this.scale * 20.0);
        }
    }
}
