// View binding of the stopover explanation (activity_stopover_explanation), in the constructor order ScreenFactory
// (kind 6) binds it: root, cancel, description, link, root.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

public final class StopoverExplanationBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Holds the view with id cancel, whatever its field name says.
     */
    public final TextView backButton;
    public final TextView messageText;
    public final TextView linkButton;
    public final View root;

    /**
     * Parameters come in the order ScreenFactory passes them. inflate passes the same inflated
     * view as both rootLayout and root.
     */
    public StopoverExplanationBinding(ConstraintLayout rootLayout, TextView cancel, TextView description, TextView link, View root) {
        this.rootLayout = rootLayout;
        this.backButton = cancel;
        this.messageText = description;
        this.linkButton = link;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static StopoverExplanationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so whoever shows the binding adds getRoot() to
        // its container.
        View root = inflater.inflate(R.layout.activity_stopover_explanation, null, false);
        // The cast fails unless the layout's top view is a ConstraintLayout. The lookups run
        // cancel, description, link, and the first missing one ends inflation.
        return new StopoverExplanationBinding((ConstraintLayout) root, find(root, R.id.cancel), find(root, R.id.description),
                find(root, R.id.link), root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // A layout without one of the ids fails here at inflate, not later on first use of a
            // null field.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
