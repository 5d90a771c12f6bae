/*
 * Click handler shared by the moments header's two tappable views. The kind chosen at construction
 * picks which callback on the owning group view runs. The callback is read from the group view at
 * click time, so one assigned after the listener was attached is still used, and one never
 * assigned throws rather than being skipped.
 */
package app.peltedor.ui;

import android.view.View;

import com.google.android.material.slider.Intrinsics;

import app.peltedor.cart.PlayerActionProvider;

public final class HeaderClickListener implements View.OnClickListener {
    // 0 handles the options button, anything else the header icon
    public final int kind;
    public final MomentsHeaderView headerView;

    @Override
    public final void onClick(View view) {
        // MomentsHeaderView attaches kind 0 to the options button and kind 1 to the icon frame;
        // any value other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.headerView, "this$0");
                PlayerActionProvider onOptionsClicked = this.headerView.storyGroupView.onOptionsClicked;
                // A missing callback throws an error naming the property instead of ignoring the
                // click.
                if (onOptionsClicked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onOptionsClicked");
                    throw null;
                }
                onOptionsClicked.invoke();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.headerView, "this$0");
                PlayerActionProvider onHeaderIconClicked = this.headerView.storyGroupView.onHeaderIconClicked;
                if (onHeaderIconClicked == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerIconClicked");
                    throw null;
                }
                onHeaderIconClicked.invoke();
                return;
            }
        }
    }

    public HeaderClickListener(MomentsHeaderView momentsHeaderView, int i) {
        this.kind = i;
        this.headerView = momentsHeaderView;
    }
}
