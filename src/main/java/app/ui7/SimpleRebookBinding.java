// View binding of activity_simple_rebook (the rebooking prompt); SimpleRebookActivity inflates it.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Holds the rebooking prompt's views; rootView and backgroundPopUp refer to the same
 * ConstraintLayout.
 */
public final class SimpleRebookBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final Button cta;
    public final TextView description;
    public final ConstraintLayout backgroundPopUp;

    public SimpleRebookBinding(ConstraintLayout rootView, TextView cancel, Button cta, TextView description, ConstraintLayout backgroundPopUp) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cta = cta;
        this.description = description;
        this.backgroundPopUp = backgroundPopUp;
    }

    /**
     * Declared to return ConstraintLayout, so callers get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SimpleRebookBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_simple_rebook, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // cancel, cta and description come from unchecked findViewById calls, so an absent id
        // leaves a null field, and cta must be a Button or the call-site cast throws. The root
        // goes in twice, so work on backgroundPopUp acts on the whole root.
        return new SimpleRebookBinding(layout, root.findViewById(R.id.cancel), root.findViewById(R.id.cta), root.findViewById(R.id.description), layout);
    }
}
