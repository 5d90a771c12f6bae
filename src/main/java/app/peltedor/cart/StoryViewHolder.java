package app.peltedor.cart;

import androidx.recyclerview.widget.w1_2;

public final class StoryViewHolder extends w1_2 {
    public final StoryPageView storyView;

    /**
     * Holds the page view that the adapter binds and shows.
     */
    public StoryViewHolder(StoryGroupAdapter adapter, StoryPageView storyView) {
        super(storyView);
        this.storyView = storyView;
    }
}
