/*
 * Runnable that holds a RelativeLayout and a kind, and hides that layout when run. The default
 * branch also reads OverlayLayerView.DEFAULT_STATE into a local before making the same visibility
 * change as kind 0.
 */
package app.effects;

import android.view.View;
import android.widget.RelativeLayout;

public final class VisibilityHideTask implements Runnable {
    public final int kind;
    public final RelativeLayout view;

    public VisibilityHideTask(RelativeLayout relativeLayout, int i) {
        this.kind = i;
        this.view = relativeLayout;
    }

    @Override
    public final void run() {
        // Both kinds set the view to GONE, so it takes no layout space.
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                view.setVisibility(View.GONE);
                return;
            default:
                int state = OverlayLayerView.DEFAULT_STATE;
                view.setVisibility(View.GONE);
                return;
        }
    }
}
