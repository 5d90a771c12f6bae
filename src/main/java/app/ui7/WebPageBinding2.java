/*
 * Holds the views of a web page screen under a FrameLayout root: a WebView, a title text, an
 * image, a nested PageLoaderBinding toolbar, two linear containers, an overlay and an f_2
 * reference.
 */
package app.ui7;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.f_2;
import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class WebPageBinding2 implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imageView;
    public final PageLoaderBinding toolbar;
    public final LinearLayout container;
    public final f_2 fragment;
    public final LinearLayout footerContainer;
    public final FrameLayout overlay;
    public final TextView titleText;
    public final WebView webView;

    public WebPageBinding2(FrameLayout root, ImageView imageView, PageLoaderBinding toolbar, LinearLayout container, f_2 fragment, LinearLayout footerContainer, FrameLayout overlay, TextView titleText, WebView webView) {
        this.root = root;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.container = container;
        this.fragment = fragment;
        this.footerContainer = footerContainer;
        this.overlay = overlay;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        // getRoot returns the outer FrameLayout, not the overlay FrameLayout, though both have the
        // same type.
        return this.root;
    }
}
