/*
 * Holds the views of a list screen: title and subtitle texts, an image, a RecyclerView with its
 * list containers, an action button, a bottom layout and a nested PageLoaderBinding for the
 * toolbar. All of them are set once by the constructor.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class ListScreenBinding implements ViewBinding {
    public final Button actionButton;
    public final FrameLayout frame;
    public final ImageView image;
    public final ConstraintLayout listContainer;
    public final LinearLayout listLayout;
    public final RecyclerView recycler;
    public final TextView subtitle;
    public final TextView title;
    /**
     * The toolbar is itself a binding, not a view; its views are reached through it.
     */
    public final PageLoaderBinding toolbar;
    public final LinearLayout bottomLayout;

    public ListScreenBinding(FrameLayout frame, ImageView image, ConstraintLayout listContainer, LinearLayout listLayout, TextView title, RecyclerView recycler, PageLoaderBinding toolbar, Button actionButton, TextView subtitle, LinearLayout bottomLayout) {
        this.frame = frame;
        this.image = image;
        this.listContainer = listContainer;
        this.listLayout = listLayout;
        this.title = title;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public final View getRoot() {
        // The outer FrameLayout is the root handed to whoever attaches this binding.
        return this.frame;
    }
}
