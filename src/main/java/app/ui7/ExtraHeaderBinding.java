/*
 * Builds a binding over a ConstraintLayout row in one of two ways: from an existing view (bind) or
 * by inflating item_trip_extra_header (inflate). Each factory first requires a child with id
 * bottom_view, but keeps no reference to it. It then looks up one TextView and stores it as
 * successText. If a required child is absent, the factory throws NullPointerException naming the
 * id it was checking.
 */
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * One binding class for two layouts. kind records which factory built it: 0 for bind, 1 for
 * inflate. getRoot() returns root whatever kind is.
 */
public final class ExtraHeaderBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
        }
        return root;
    }

    public ExtraHeaderBinding(ConstraintLayout root, TextView successText, int kind) {
        this.kind = kind;
        this.root = root;

        this.successText = successText;
    }

    // Which layout this binding was created from: 0 by bind, 1 by inflate
    public final int kind;

    public final ConstraintLayout root;

    public final TextView successText;

    public static ExtraHeaderBinding bind(View view) {

        // id always holds the id checked last, so the message below names the one that failed. If
        // bottom_view is absent the message says bottom_view; if only successItem is absent it
        // says successItem.
        int id = R.id.bottom_view;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.successItem;
            TextView textViewSuccessResponse =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewSuccessResponse != null) {

                // The cast requires view to be the layout's ConstraintLayout root; any other type
                // throws ClassCastException.
                return new ExtraHeaderBinding((ConstraintLayout) view, textViewSuccessResponse, 0);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ExtraHeaderBinding inflate(
        LayoutInflater inflater,
        ViewGroup recyclerView
    ) {

        // Inflated against the given parent with attachToRoot false, so the row gets that parent's
        // layout params but is not added to it here.
        View view = inflater.inflate(R.layout.item_trip_extra_header, recyclerView, false);

        int id = R.id.bottom_view;
        if (ViewBindings.findChildViewById(view, id) != null) {
            // Unlike bind, inflate looks up headerText, yet that view is still stored in the
            // successText field.
            id = R.id.headerText;
            TextView textViewHeaderTitle =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewHeaderTitle != null) {

                return new ExtraHeaderBinding((ConstraintLayout) view, textViewHeaderTitle, 1);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
