/*
 * Holds typed references to the views of a web content screen rooted at a ConstraintLayout: an
 * image, title and subtitle texts, a PageLoaderBinding toolbar, container and footer
 * LinearLayouts, an f_2 field and a WebView. The constructor stores its nine arguments in final
 * fields, and getRoot returns the root.
 */
package app.ui7;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import common.PageLoaderBinding;

public final class WebContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    /**
     * This is a PageLoaderBinding, so the toolbar's views are reached through it.
     */
    @NonNull
    public final PageLoaderBinding toolbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final androidx.fragment.app.f_2 fragmentContainer;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView subtitle;

    /**
     * This is a platform WebView; loading pages and setting up its client are done through this
     * field.
     */
    @NonNull
    public final WebView webView;

    public WebContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView titleText,
            @NonNull PageLoaderBinding toolbar,
            @NonNull LinearLayout container,
            @NonNull androidx.fragment.app.f_2 fragmentContainer,
            @NonNull LinearLayout footer,
            @NonNull TextView subtitle,
            @NonNull WebView webView
    ) {
        // Stores the arguments unchecked; the @NonNull marks are hints only.
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.footer = footer;
        this.subtitle = subtitle;
        this.webView = webView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // This returns the ConstraintLayout root passed to the constructor.
        return rootView;
    }
}
