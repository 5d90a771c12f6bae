/*
 * Keeps a list screen's views as final fields: a header icon and texts, a RecyclerView, a nested
 * common.PageLoaderBinding, and a row with an action button inside a footer. The constructor
 * stores each argument as given.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a list screen with an action button. root is a ConstraintLayout separate from
 * footer, and getRoot() returns root.
 */
public final class ListActionBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public final RecyclerView list;

    public final common.PageLoaderBinding emptyState;

    public final LinearLayout buttonRow;

    public final Button actionButton;

    public final ConstraintLayout footer;

    /**
     * root and footer are both ConstraintLayout, and titleText and subtitleText are both TextView,
     * so a swap in either pair compiles. A swapped root pair would make getRoot return the footer.
     */
    public ListActionBinding(
        ConstraintLayout root,
        ImageView icon,
        TextView titleText,
        TextView subtitleText,
        RecyclerView list,
        common.PageLoaderBinding emptyState,
        LinearLayout buttonRow,
        Button actionButton,
        ConstraintLayout footer
    ) {
        this.root = root;

        this.icon = icon;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.list = list;

        // A binding object, not a View, kept exactly as passed.
        this.emptyState = emptyState;

        this.buttonRow = buttonRow;

        this.actionButton = actionButton;

        this.footer = footer;
    }

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;
}
