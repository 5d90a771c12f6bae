package app.ui7;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import common.PageLoaderBinding;

/**
 * Holder for a page with an image, a loader toolbar and a WebView. getRoot() returns root, the
 * ConstraintLayout.
 */
public final class WebViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView;

    public final PageLoaderBinding toolbar;

    public final WebView webView;

    public WebViewBinding(ConstraintLayout root, ImageView imageView, PageLoaderBinding toolbar, WebView webView) {
        this.root = root;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.webView = webView;
    }


    @Override
    public final View getRoot() {
        return root;
    }

}
