// The view binding of layout activity_ask_to_enable_notifications, with the views AskToEnableNotificationsActivity uses.
package flightstatus;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * Holds the two views of the notification prompt, found once at inflation, so callers reach them
 * through fields instead of repeated lookups.
 */
public final class AskToEnableBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView neverShowAgainButton;
    public final Button enableButton;

    private AskToEnableBinding(ConstraintLayout root, TextView neverShowAgainButton, Button enableButton) {
        this.root = root;
        this.neverShowAgainButton = neverShowAgainButton;
        this.enableButton = enableButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AskToEnableBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_ask_to_enable_notifications, null, false);
        // The order of ids fixes the index each view lands at: cancel becomes views[0], the
        // TextView, and cta becomes views[1], the Button, matching the casts below.
        int[] ids = {R.id.cancel, R.id.cta};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each id is searched under root; the first one missing stops inflation with a
            // NullPointerException naming that resource.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // root is cast to ConstraintLayout, so a layout with another root type fails here with a
        // ClassCastException.
        return new AskToEnableBinding((ConstraintLayout) root, (TextView) views[0], (Button) views[1]);
    }
}
