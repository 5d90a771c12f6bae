/*
 * Holds typed references to the views of a screen with a collapsing app bar, a backdrop and
 * avatar, a refreshable list and an overlay, so callers reach each view through a final field
 * instead of looking it up again. The constructor only stores its thirteen arguments, and getRoot
 * returns the FrameLayout that holds them. No lookup happens here, so the views must already have
 * been found by whoever builds the binding.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.ColorSchemeBuilder;
import common.PageLoaderBinding;

public final class CollapsingHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backdrop;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is held as a PageLoaderBinding rather than a View, so its views are reached through
     * that object.
     */
    @NonNull
    public final PageLoaderBinding toolbarBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is typed ColorSchemeBuilder rather than a platform view, so only that class's own
     * members apply to it.
     */
    @NonNull
    public final ColorSchemeBuilder emptyState;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    public CollapsingHeaderBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView backdrop,
            @NonNull AppBarLayout appBar,
            @NonNull ImageView avatar,
            @NonNull TextView title,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull PageLoaderBinding toolbarBinding,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ColorSchemeBuilder emptyState,
            @NonNull FrameLayout overlay,
            @NonNull TextView subtitle,
            @NonNull TextView caption
    ) {
        // The @NonNull marks are annotations only, so nothing here rejects a null argument. Each
        // final field keeps exactly what the caller passed for the life of the binding.
        this.rootView = rootView;
        this.backdrop = backdrop;
        this.appBar = appBar;
        this.avatar = avatar;
        this.title = title;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.overlay = overlay;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Callers use this single view to attach or detach the whole layout, for example as the
        // content view of a screen.
        return rootView;
    }
}
