/*
 * Click listener bound to one fixed position: every click, whichever view fires it, calls the
 * callback's onPositionSelected with that stored position.
 */
package app.ui.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionCallback callback;
    public final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        callback.onPositionSelected(position);
    }
}
