/*
 * Keeps the views of a collapsing-toolbar list screen as final fields. These are the app bar, its
 * collapsing toolbar and hero image, a RecyclerView, title and subtitle texts, and a nested
 * common.PageLoaderBinding. The constructor only stores what it is given.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for a collapsing-toolbar list screen. root is a FrameLayout separate from contentFrame,
 * and getRoot() always returns root.
 */
public final class CollapsingListBinding2 implements ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView itemList;

    public final FrameLayout contentFrame;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * root and contentFrame are both FrameLayout, so passing them in the other order compiles, and
     * getRoot would then return the inner frame.
     */
    public CollapsingListBinding2(
        FrameLayout root,
        AppBarLayout appBar,
        ImageView heroImage,
        CollapsingToolbarLayout collapsingToolbar,
        RecyclerView itemList,
        common.PageLoaderBinding emptyState,
        FrameLayout contentFrame,
        TextView titleText,
        TextView subtitleText
    ) {
        this.root = root;

        this.appBar = appBar;

        this.heroImage = heroImage;

        this.collapsingToolbar = collapsingToolbar;

        this.itemList = itemList;

        // emptyState is a binding object, not a View, and is kept exactly as passed.
        this.emptyState = emptyState;

        this.contentFrame = contentFrame;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }

    /**
     * root, heroImage and emptyState are declared after the constructor but are still assigned
     * there exactly once, as final fields require.
     */
    public final FrameLayout root;

    public final ImageView heroImage;

    public final common.PageLoaderBinding emptyState;
}
