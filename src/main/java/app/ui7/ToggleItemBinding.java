/*
 * Keeps the views of one LinearLayout row as final fields: four TextViews, a content
 * ConstraintLayout, a divider and a footer LinearLayout. There are two ways to fill them, and both
 * must assign every final field once.
 */
package app.ui7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by two constructors with different argument orders. kind records which one was used, and
 * getRoot() returns root either way.
 */
public final class ToggleItemBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ConstraintLayout contentLayout;

    public final TextView detailText;

    public final View divider;

    public final LinearLayout footer;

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

    public ToggleItemBinding(LinearLayout root, TextView labelText, TextView titleText, TextView subtitleText, ConstraintLayout contentLayout, TextView detailText, View divider, LinearLayout footer) {
        // kind is final, so each constructor sets it exactly once: 0 here, 1 in the other.
        kind = 0;
        this.root = root;

        // In this constructor the TextView parameters land one field over: labelText goes to
        // titleText, titleText to subtitleText, and subtitleText to valueText. Callers must pass
        // views in that order.
        this.titleText = labelText;

        this.subtitleText = titleText;

        this.valueText = subtitleText;

        this.contentLayout = contentLayout;

        this.detailText = detailText;

        this.divider = divider;

        this.footer = footer;
    }

    // Which constructor, and so which layout, produced this binding
    public final int kind;

    /**
     * Here each parameter fills the field of the same name, but in a different order from the
     * first constructor. Because several share TextView, calling the wrong constructor still
     * compiles.
     */
    public ToggleItemBinding(LinearLayout root, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, LinearLayout footer, TextView valueText, View divider, TextView detailText) {
        kind = 1;
        this.root = root;

        this.contentLayout = contentLayout;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.footer = footer;

        this.valueText = valueText;

        this.divider = divider;

        this.detailText = detailText;
    }

}
