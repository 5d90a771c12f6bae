/*
 * Holds typed references to the views of a list screen under a collapsing AppBarLayout: a logo, a
 * content LinearLayout, a RecyclerView, a PageLoaderBinding toolbar, an overlay and two text
 * views. The constructor stores its nine arguments in final fields, and getRoot returns the
 * FrameLayout root.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import common.PageLoaderBinding;

public final class CollapsingListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This field is a PageLoaderBinding, not a View, so the toolbar's own views are reached
     * through this object.
     */
    @NonNull
    public final PageLoaderBinding toolbar;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public CollapsingListBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull ImageView logo,
            @NonNull LinearLayout content,
            @NonNull RecyclerView recyclerView,
            @NonNull PageLoaderBinding toolbar,
            @NonNull FrameLayout overlay,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        // The fields are assigned once and are final, so a binding cannot be pointed at other
        // views later. A null passed despite @NonNull is stored as is.
        this.rootView = rootView;
        this.appBar = appBar;
        this.logo = logo;
        this.content = content;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.overlay = overlay;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The FrameLayout returned here is the same object passed as rootView, not a copy.
        return rootView;
    }
}
