/*
 * Holder that wraps a StoryPageView as its item view and keeps a typed reference for the adapter;
 * the adapter argument is not stored.
 */
package app.peltedor.cart;

import androidx.recyclerview.widget.RecyclerView;

public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public final StoryPageView storyView;

    public StoryViewHolder(StoryGroupAdapter adapter, StoryPageView storyView) {
        super(storyView);
        this.storyView = storyView;
    }
}
