/*
 * Binds a web page screen rooted at a ConstraintLayout. inflate builds the activity_sing_up
 * layout, finds each view by its ID, passes the pageLoader view through PageLoaderBinding.bind and
 * the refreshErrorWithIcon view through f_2.c, and then hands everything to the constructor. The
 * fields then give typed access to the back icon, the overlays, the title and the WebView, and
 * getRoot returns the inflated root.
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

public final class WebPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final PageLoaderBinding toolbar;

    @NonNull
    public final LinearLayout header;

    /**
     * This holds the value returned by f_2.c for the refreshErrorWithIcon view, not that view
     * itself.
     */
    @NonNull
    public final androidx.fragment.app.f_2 fragmentContainer;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webView;

    /**
     * The parameter order is the one inflate follows. The several LinearLayout parameters share a
     * type, so a swap would still compile.
     */
    public WebPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull PageLoaderBinding toolbar,
            @NonNull LinearLayout header,
            @NonNull androidx.fragment.app.f_2 fragmentContainer,
            @NonNull LinearLayout footer,
            @NonNull TextView title,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.toolbar = toolbar;
        this.header = header;
        this.fragmentContainer = fragmentContainer;
        this.footer = footer;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // For a binding from inflate, this is the ConstraintLayout that was just inflated. It has
        // no parent until the caller attaches it.
        return rootView;
    }

    /** Inflates activity_sing_up (the sign-up web page screen). */
    @NonNull
    public static WebPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root unattached, so the
        // caller must add it to a window or container itself. The cast requires the layout's top
        // view to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(com.mttnow.android.copa.production.R.layout.activity_sing_up, null, false);
        // The field names differ from the IDs: icon comes from R.id.back, header from
        // R.id.loadingOverlay, footer from R.id.errorOverlay and title from R.id.titleName. Each
        // findViewById result takes its type from the matching constructor parameter, so a view of
        // another class under one of these IDs throws ClassCastException here.
        return new WebPageBinding(root, root.findViewById(com.mttnow.android.copa.production.R.id.back),
                PageLoaderBinding.bind(root.findViewById(com.mttnow.android.copa.production.R.id.pageLoader)),
                root.findViewById(com.mttnow.android.copa.production.R.id.loadingOverlay),
                androidx.fragment.app.f_2.c(root.findViewById(com.mttnow.android.copa.production.R.id.refreshErrorWithIcon)),
                root.findViewById(com.mttnow.android.copa.production.R.id.errorOverlay),
                root.findViewById(com.mttnow.android.copa.production.R.id.titleName),
                root.findViewById(com.mttnow.android.copa.production.R.id.webView));
    }
}
