/*
 * Click listener for two buttons on a story page, chosen by kind, whose action depends on the
 * layout direction of the given layout. Kind 0 shows the previous story in a left-to-right layout
 * and pauses otherwise; every other kind pauses in a left-to-right layout and shows the previous
 * story otherwise.
 */
package app.peltedor.cart;

import android.view.View;
import android.widget.RelativeLayout;

import util.StringResources;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final RelativeLayout layout;
    public final StoryPageView pageView;

    public ClickListener(RelativeLayout layout, StoryPageView pageView, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.pageView = pageView;
    }

    @Override
    public final void onClick(View view) {
        // The two kinds are mirrored buttons, so their actions swap
        switch (this.kind) {
            case 0:
                RelativeLayout _this = this.layout;
                StoryPageView storyPageView = this.pageView;
                // The direction is read again on every click, so a change of direction at runtime
                // applies without creating a new listener.
                if (StringResources.isLtr(_this)) {
                    storyPageView.showPrevious();
                    return;
                } else {
                    storyPageView.pause(true);
                    return;
                }
            default:
                RelativeLayout _this2 = this.layout;
                StoryPageView storyPageView2 = this.pageView;
                if (StringResources.isLtr(_this2)) {
                    storyPageView2.pause(true);
                    return;
                } else {
                    storyPageView2.showPrevious();
                    return;
                }
        }
    }
}
