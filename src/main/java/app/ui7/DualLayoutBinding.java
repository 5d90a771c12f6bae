/*
 * Wraps one inflated ConstraintLayout and exposes it through two fields, root and content, with
 * getRoot returning root.
 */
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public DualLayoutBinding(ConstraintLayout root, ConstraintLayout content) {
        this.root = root;

        this.content = content;
    }

    public final ConstraintLayout root;

    public final ConstraintLayout content;

    /** The stopover alert for an airport that allows no stopover (activity_stopover_disable_airport_alert). */
    public static DualLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout params declared on the layout's root are not applied until
        // the view is attached somewhere.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(com.mttnow.android.copa.production.R.layout.activity_stopover_disable_airport_alert, null, false);
        // The same view is passed for both arguments, so root and content are one object, and a
        // change made through either is seen through the other.
        return new DualLayoutBinding(root, root);
    }
}
