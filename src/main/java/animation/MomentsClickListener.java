/*
 * Handles a click in one of three ways, chosen by the kind set in the constructor and applied to
 * the shared StoryGroupView2. One instance is created per button, each with its own kind.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

import app.reflect.v_2;

import app.peltedor.cart.ViewBuilderTask;

import kotlin.jvm.internal.Intrinsics;

public final class MomentsClickListener implements View.OnClickListener {
    // 0 reports, 1 slides the content down, any other value dismisses
    public final int kind;
    public final StoryGroupView2 owner;

    public MomentsClickListener(StoryGroupView2 storyGroupView2, int i) {
        owner = storyGroupView2;
        kind = i;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        StoryGroupView2 groupView =
                owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(groupView, "this$0");
                ViewBuilderTask onReport = groupView.onReport;
                // A null onReport means the callback was never assigned, so the click fails with
                // an uninitialized-property error instead of a NullPointerException.
                if (onReport == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onReport");
                    throw null;
                }
                onReport.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(groupView, "this$0");
                v_2[] kPropertyArr = StoryGroupView2.properties;
                // Moves the content view's top edge to the container's bottom edge, pushing it out
                // of view. For example, with a container 1200 pixels tall, y runs from its current
                // value to 1200 over 300 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        groupView.getContentView(), "y",
                        groupView.container.getHeight());
                animator.setDuration(300L);
                // SwitchingAnimatorListener with kind 0 receives the group view, so it can act on
                // it as the slide proceeds.
                animator.addListener(new SwitchingAnimatorListener(0, groupView));
                animator.start();
                return;
            default:
                Intrinsics.checkNotNullParameter(groupView, "this$0");
                v_2[] kPropertyArr2 = StoryGroupView2.properties;
                groupView.dismiss();
                return;
        }
    }
}
