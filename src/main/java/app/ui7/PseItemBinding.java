/*
 * Inflates item_pse_single as a list row and binds its two TextViews, description and title. If
 * either is missing, it throws NullPointerException naming the missing one.
 */
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * Binding for the item_pse_single layout. kind is stored, but getRoot() returns root for every kind.
 */
public final class PseItemBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView descriptionText;

    public final TextView titleText;

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return root;
            case 1:
                return root;
        }
        return root;
    }

    public PseItemBinding(LinearLayout root, TextView descriptionText, TextView titleText, int kind) {
        this.kind = kind;
        this.root = root;

        this.descriptionText = descriptionText;

        this.titleText = titleText;
    }

    // Which layout this binding was created from
    public final int kind;

    public static PseItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup recyclerView
    ) {

        // Inflated against the given parent with attachToRoot false, so the row gets that parent's
        // layout params without being added to it.
        View view = inflater.inflate(R.layout.item_pse_single, recyclerView, false);

        // id tracks the lookup in progress, so the message below names what failed: description if
        // that view is absent, otherwise title.
        int id = R.id.description;
        TextView textViewDetailLabel =
                (TextView) ViewBindings.findChildViewById(view, id);
        if (textViewDetailLabel != null) {
            id = R.id.title;
            TextView textViewLabel =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewLabel != null) {

                // inflate always passes kind 1. The layout's root must be a LinearLayout, or the
                // cast throws ClassCastException.
                return new PseItemBinding((LinearLayout) view, textViewDetailLabel, textViewLabel, 1);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
