/*
 * Holds typed references to the views of a search screen rooted at a ConstraintLayout: a search
 * input, a hint and a counter, a RecyclerView for results, an empty-state text, header and footer
 * rows, and a PageLoaderBinding toolbar. The constructor stores its eleven arguments in final
 * fields, and getRoot returns the root.
 */
package app.ui7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldaro.copaAirlines.util.customViews.MyEditText;

import common.PageLoaderBinding;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * emptyText and recyclerView are separate views, so code that shows one for an empty result
     * must hide or show the other itself.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * This is a PageLoaderBinding, so its views are reached through it rather than through this
     * binding's fields.
     */
    @NonNull
    public final PageLoaderBinding toolbar;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView hint;

    /**
     * This is typed MyEditText, so text watchers and other edit-text calls are made on this field.
     */
    @NonNull
    public final MyEditText searchInput;

    @NonNull
    public final TextView counter;

    public SearchListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull ConstraintLayout searchLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText,
            @NonNull PageLoaderBinding toolbar,
            @NonNull LinearLayout header,
            @NonNull LinearLayout footer,
            @NonNull TextView hint,
            @NonNull MyEditText searchInput,
            @NonNull TextView counter
    ) {
        // Plain stores, with no null checks; the binding keeps these exact view objects for its
        // lifetime.
        this.rootView = rootView;
        this.icon = icon;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.header = header;
        this.footer = footer;
        this.hint = hint;
        this.searchInput = searchInput;
        this.counter = counter;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
