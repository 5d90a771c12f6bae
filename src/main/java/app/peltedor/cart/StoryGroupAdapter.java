/*
 * Shows one StoryPageView per story group of the recycler view and wires each page's callbacks
 * back to it. Creating a holder builds a full-size page from the group's tracker, config,
 * resources and groups manager and connects its events. Binding passes the whole item list, the
 * item at the position as a temporary item, and the cart. q makes the temporary item current and
 * shows the page; r puts back stories set aside on the page and, unless the scroll state is 1,
 * unlocks scrolling and restarts playback 200 ms later.
 */
package app.peltedor.cart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.peltedor.layer.StoryGroup2;
import app.peltedor.layer.StoryItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StoryGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final StoryGroupRecyclerView group;

    public StoryGroupAdapter(StoryGroupRecyclerView group) {
        super();
        this.group = group;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the group on each call, so it follows whatever list the group
        // holds now.
        return group.getPeltedorGroupItems().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder viewHolder = (StoryViewHolder) holder;
        StoryPageView storyView = viewHolder.storyView;
        storyView.setPeltedorGroupItems$peltedor_release(group.getPeltedorGroupItems());
        // Only stored as temporary here; q makes it the page's current group.
        storyView.setTempPeltedorGroupItem$peltedor_release(
                (StoryGroup2) jq.j1_2.m(group.getPeltedorGroupItems(), position)
        );
        // The cart is set on binding and again in q, so the page picks up the group's current cart
        // at both points.
        storyView.setCart$peltedor_release(group.getCart());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        StoryPageView storyPageView = new StoryPageView(context, group.getPeltedorTracker(), group.config, group.resources, group.groupsManager);
        storyPageView.setShowMomentsUserAnalytics$peltedor_release(
                group.config.getMoments$peltedor_release().getShowMomentsUserAnalytics$peltedor_release()
        );
        // -1 is MATCH_PARENT in both directions, so each page fills its list item.
        storyPageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // ProgressAnimationAction kinds 0 to 5 route close, completion, previous, horizontal
        // swipe, touch up and dismiss to the group.
        storyPageView.setOnClosed$peltedor_release(
                new ProgressAnimationAction(group, 0)
        );
        storyPageView.setOnCompleted$peltedor_release(
                new ProgressAnimationAction(group, 1)
        );
        storyPageView.setOnPrevious$peltedor_release(
                new ProgressAnimationAction(group, 2)
        );
        storyPageView.setOnSwipeHorizontal$peltedor_release(
                new ProgressAnimationAction(group, 3)
        );
        storyPageView.setOnTouchUp$peltedor_release(
                new ProgressAnimationAction(group, 4)
        );
        storyPageView.setOnDismissed$peltedor_release(
                new ProgressAnimationAction(group, 5)
        );
        storyPageView.setOnSwipeDown$peltedor_release(
                new BackgroundAlphaCallback(group, 0)
        );
        storyPageView.setOnPullDown$peltedor_release(
                new BackgroundAlphaCallback(group, 1)
        );
        // These four are read from the group when the page is created, so replacing them on the
        // group later does not reach pages already built.
        storyPageView.setOnPeltedorActionClicked$peltedor_release(
                group.getOnPeltedorActionClicked$peltedor_release()
        );
        storyPageView.setOnStoryLayerInteraction$peltedor_release(
                group.getOnStoryLayerInteraction$peltedor_release()
        );
        storyPageView.setOnPeltedorHeaderClicked$peltedor_release(
                group.getOnPeltedorHeaderClicked$peltedor_release()
        );
        storyPageView.setOnStoryConditionCheck$peltedor_release(
                group.getOnStoryConditionCheck$peltedor_release()
        );

        return new StoryViewHolder(this, storyPageView);
    }

    @Override
    public final void q(RecyclerView.ViewHolder holder) {
        StoryViewHolder viewHolder = (StoryViewHolder) holder;
        StoryPageView storyView = viewHolder.storyView;
        storyView.setPeltedorGroupItem$peltedor_release(storyView.getTempPeltedorGroupItem$peltedor_release());
        storyView.setCart$peltedor_release(group.getCart());
        StoryGroup2 storyGroup = storyView.getPeltedorGroupItem$peltedor_release();
        // onPeltedorGroupShown fires only when an item is set, and always before show().
        if (storyGroup != null) {
            group.getOnPeltedorGroupShown$peltedor_release().invoke(storyGroup);
        }
        storyView.show();
    }

    @Override
    public final void r(RecyclerView.ViewHolder holder) {
        StoryViewHolder viewHolder = (StoryViewHolder) holder;
        StoryPageView storyView = viewHolder.storyView;
        // Put the stories kept aside back into the group's story list
        Iterator it = storyView.pendingStoryItems.entrySet().iterator();
        // Each key is an index in the story list: a key above the current size appends, any other
        // key inserts there. With 3 stories, key 5 appends and key 3 or 1 inserts.
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            StoryItem value = (StoryItem) next.getValue();
            int intValue = ((Number) next.getKey()).intValue();
            StoryGroup2 storyGroup = storyView.getPeltedorGroupItem$peltedor_release();
            // The size is recomputed for each entry, so earlier inserts shift later checks; with
            // no group or no list a story is not put back, but its entry is still removed.
            int size = 0;
            if (storyGroup != null) {
                Collection stories = storyGroup.stories;
                if (stories != null) {
                    size = stories.size();
                }
            }
            if (intValue > size) {
                StoryGroup2 storyGroup2 = storyView.getPeltedorGroupItem$peltedor_release();
                if (storyGroup2 != null) {
                    List stories = storyGroup2.stories;
                    if (stories != null) {
                        stories.add(value);
                    }
                }
            } else {
                StoryGroup2 storyGroup3 = storyView.getPeltedorGroupItem$peltedor_release();
                if (storyGroup3 != null) {
                    List stories = storyGroup3.stories;
                    if (stories != null) {
                        stories.add(intValue, value);
                    }
                }
            }
            it.remove();
        }
        // Merging ends and the stories are refreshed only after every set-aside story has been
        // handled.
        storyView.isMerging = false;
        storyView.updateStories();
        if (group.getScrollState() != 1) {
            group.scrollLocked = false;
            // Playback of the selected page restarts on the main thread after 200 ms, through kind
            // 2.
            new Handler(Looper.getMainLooper()).postDelayed(new RecyclerViewRunnable(group, 2), 200);
        }
    }
}
