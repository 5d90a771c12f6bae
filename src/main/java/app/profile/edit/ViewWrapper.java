/*
 * Holds a single Android View reference, fixed at construction.
 */
package app.profile.edit;

import android.view.View;

public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
