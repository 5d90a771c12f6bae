/*
 * When the dismiss animation on a story page ends, runs that page's onDismissed callback; the
 * other animation events are left to AnimationListenerAdapter.
 */
package app.peltedor.cart;

import android.view.animation.Animation;

import util.AnimationListenerAdapter;

public final class DismissListener extends AnimationListenerAdapter {

    public final StoryPageView storyView;

    public DismissListener(StoryPageView storyView) {
        this.storyView = storyView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        storyView.getOnDismissed$peltedor_release().invoke();
    }
}
