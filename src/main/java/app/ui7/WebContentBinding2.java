/*
 * Binds a web page screen. It keeps the WebView, a message text, an icon, two LinearLayouts, a
 * nested common.PageLoaderBinding and a field of type androidx.fragment.app.f_2. inflate looks up
 * each view by id and passes them to the constructor, which stores them as given. getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui7;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebContentBinding2 implements ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public final LinearLayout buttonRow;

    public final LinearLayout bottomBar;

    public final TextView messageText;

    public final WebView webView;

    public WebContentBinding2(
        ConstraintLayout root,
        ImageView icon,
        common.PageLoaderBinding emptyState,
        LinearLayout buttonRow,
        androidx.fragment.app.f_2 container,
        LinearLayout bottomBar,
        TextView messageText,
        WebView webView
    ) {
        this.root = root;

        this.icon = icon;

        this.emptyState = emptyState;

        this.buttonRow = buttonRow;

        this.container = container;

        this.bottomBar = bottomBar;

        this.messageText = messageText;

        this.webView = webView;
    }

    public final ConstraintLayout root;

    public final ImageView icon;

    public final common.PageLoaderBinding emptyState;

    public final androidx.fragment.app.f_2 container;

    /** Inflates activity_forgot_password (the forgot-password web page screen). */
    public static WebContentBinding2 inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so layout params on the layout's root are not applied until the view
        // is attached.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(com.mttnow.android.copa.production.R.layout.activity_forgot_password, null, false);
        // Each id feeds the constructor slot at its position. back becomes icon, loadingOverlay
        // becomes buttonRow, errorOverlay becomes bottomBar, and titleName becomes messageText. A
        // missing id gives a null field, and a view of another type throws ClassCastException
        // here.
        return new WebContentBinding2(root, root.findViewById(com.mttnow.android.copa.production.R.id.back),
                common.PageLoaderBinding.bind(root.findViewById(com.mttnow.android.copa.production.R.id.pageLoader)),
                root.findViewById(com.mttnow.android.copa.production.R.id.loadingOverlay),
                androidx.fragment.app.f_2.c(root.findViewById(com.mttnow.android.copa.production.R.id.refreshErrorWithIcon)),
                root.findViewById(com.mttnow.android.copa.production.R.id.errorOverlay),
                root.findViewById(com.mttnow.android.copa.production.R.id.titleName),
                root.findViewById(com.mttnow.android.copa.production.R.id.webView));
    }
}
