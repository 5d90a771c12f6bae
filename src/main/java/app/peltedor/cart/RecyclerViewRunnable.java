/*
 * Deferred step on the story group list chosen by kind: kind 0 resets the selection and then
 * starts the selected page's story, kind 1 detaches the layout manager and empties the group
 * items, and any other kind only starts the selected page's story. StoryGroupAdapter posts kind 2
 * to run 200 ms after a page is detached.
 */
package app.peltedor.cart;

import java.util.ArrayList;

public final class RecyclerViewRunnable implements Runnable {
    public final int kind;
    public final StoryGroupRecyclerView recyclerView;

    public RecyclerViewRunnable(StoryGroupRecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StoryGroupRecyclerView this_apply = this.recyclerView;
                this_apply.resetSelection();
                // The reset happens before the lookup, so the page found is the one selected after
                // the reset; when no page exists at that index nothing plays.
                StoryPageView storyPageView = this_apply.getStoryPageView(this_apply.getSelectedPeltedorGroupIndex());
                if (storyPageView != null) {
                    storyPageView.playStory();
                    return;
                }
                return;
            case 1:
                StoryGroupRecyclerView groupRecyclerView = this.recyclerView;
                groupRecyclerView.setLayoutManager(null);
                groupRecyclerView.setPeltedorGroupItems(new ArrayList<>());
                return;
            default:
                StoryGroupRecyclerView groupRecyclerView2 = this.recyclerView;
                StoryPageView storyPageView2 = groupRecyclerView2.getStoryPageView(groupRecyclerView2.getSelectedPeltedorGroupIndex());
                if (storyPageView2 != null) {
                    storyPageView2.playStory();
                    return;
                }
                return;
        }
    }
}
