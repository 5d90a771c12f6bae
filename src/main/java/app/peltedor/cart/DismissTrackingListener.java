/*
 * At the end of a dismiss animation, records a Dismissed tracking event for the page's current
 * group and its selected story, then runs the recycler view's onDismissed callback.
 */
package app.peltedor.cart;

import android.view.animation.Animation;

import analytics.StoryTracker;
import peltedor.analytics.TrackingEventType;
import app.peltedor.layer.StoryGroup2;
import util.AnimationListenerAdapter;

public final class DismissTrackingListener extends AnimationListenerAdapter {

    public final StoryPageView storyView;

    public final StoryGroupRecyclerView group;

    public DismissTrackingListener(StoryPageView storyView, StoryGroupRecyclerView group) {
        this.storyView = storyView;
        this.group = group;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        StoryPageView view = storyView;
        // Read once to get the selected story; when the page has no group, the story argument is
        // passed as null.
        StoryGroup2 storyGroup = view.getPeltedorGroupItem$peltedor_release();
        StoryTracker.trackEvent(
                group.getPeltedorTracker(),
                TrackingEventType.Dismissed,
                view.getPeltedorGroupItem$peltedor_release(),
                storyGroup == null ? null : storyGroup.selectedStory,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4088
        );
        // Runs after tracking, so the Dismissed event is recorded before the group handles the
        // dismissal.
        group.getOnDismissed$peltedor_release().invoke();
    }
}
