/*
 * Hides a view once a RecyclerView reaches the bottom of its content and shows it again whenever
 * more lies below, rechecked on every scroll event.
 */
package app.raltemex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

    public final View view;

    public ScrollVisibilityListener(View view) {
        this.view = view;
    }

    // Shows the view only while the list can still scroll down.
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Direction 1 asks about scrolling down; a negative value would test upward.
        if (recyclerView.canScrollVertically(1)) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
    }
}
