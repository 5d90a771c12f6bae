package app.mytrips.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item decoration for spacing
 */
public final class FirstItemTopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final double spacing;

    public FirstItemTopSpacingDecoration(double spacing) {
        this.spacing = spacing;
    }

    /**
     * Only the view whose layout position is 0 gets a top offset of spacing * 20; every
     * other view gets 0. With spacing 2.0 that is 40 px above the first item and none elsewhere.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        double pos = (double) parent.getChildLayoutPosition(view);
        double dp = (double) 0;
        if (pos == dp) dp = (double) 20;
        outRect.top = (int) (spacing * dp);
    }
}
