/*
 * A Runnable that changes the visibility of a header view's bound root layout according to an
 * action code fixed at construction. Code 0 makes it VISIBLE, 1 only performs the null check, and
 * any other value sets it to GONE.
 */
package app.peltedor.ui;

import android.view.View;
import app.binding.LayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DelayedVisibilityTask implements Runnable {

    public final /* synthetic */ int action;
    public final /* synthetic */ StoryHeaderView2 headerView;

    public DelayedVisibilityTask(StoryHeaderView2 storyHeaderView2, int i2) {
        this.action = i2;
        this.headerView = storyHeaderView2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.action;
        StoryHeaderView2 storyHeaderView2 = this.headerView;
        switch (i2) {
            case 0:
                // checkNotNullParameter throws if the captured header view is null, before the
                // binding is touched.
                Intrinsics.checkNotNullParameter(storyHeaderView2, "this$0");
                ((LayoutBinding) storyHeaderView2.binding.b).getRoot().setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(storyHeaderView2, "this$0");
                return;
            default:
                Intrinsics.checkNotNullParameter(storyHeaderView2, "this$0");
                ((LayoutBinding) storyHeaderView2.binding.b).getRoot().setVisibility(View.GONE);
                return;
        }
    }
}
