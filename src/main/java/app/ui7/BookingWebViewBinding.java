// View binding of the booking web view (activity_booking_web_view): header, the web page, its error panel and loader.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * Groups the booking web view screen's views. The error panel and the loader sit in their own
 * small holders, so callers reach them as errorContainer.root or loaderContainer.loader.
 */
public final class BookingWebViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleName;
    public final ImageView headerBtnBack;
    public final ImageView headerBtnClose;
    public final LinearLayout contentLayout;
    public final WebView webView;
    public final ErrorPanel errorContainer;
    public final LinearLayout loadingContent;
    public final Loader loaderContainer;

    /** The message and reload button shown when the page fails. */
    public static final class ErrorPanel {
        public final LinearLayout root;
        public final TextView errorMessage;
        public final TextView reloadButton;

        public ErrorPanel(LinearLayout root, TextView errorMessage, TextView reloadButton) {
            this.root = root;
            this.errorMessage = errorMessage;
            this.reloadButton = reloadButton;
        }
    }

    /** The progress bar shown while the page is prepared. */
    public static final class Loader {
        public final ProgressBar loader;

        public Loader(ProgressBar loader) {
            this.loader = loader;
        }
    }

    /**
     * Takes views that inflate has already checked. When called directly, nothing stops a null
     * from being stored.
     */
    public BookingWebViewBinding(ConstraintLayout root, TextView titleName, ImageView headerBtnBack, ImageView headerBtnClose,
            LinearLayout contentLayout, WebView webView, ErrorPanel errorContainer, LinearLayout loadingContent, Loader loaderContainer) {
        this.root = root;
        this.titleName = titleName;
        this.headerBtnBack = headerBtnBack;
        this.headerBtnClose = headerBtnClose;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.errorContainer = errorContainer;
        this.loadingContent = loadingContent;
        this.loaderContainer = loaderContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates detached from any parent, and the root must be a ConstraintLayout or the cast
     * fails. Java evaluates the arguments left to right, so the first missing id in that order is
     * the one the exception names: titleName before headerBtnBack, and so on.
     */
    public static BookingWebViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_booking_web_view, null, false);
        return new BookingWebViewBinding((ConstraintLayout) root, find(root, R.id.titleName), find(root, R.id.headerBtnBack),
                find(root, R.id.headerBtnClose), find(root, R.id.contentLayout), find(root, R.id.webView),
                new ErrorPanel(find(root, R.id.errorContainer), find(root, R.id.errorMessage), find(root, R.id.reloadButton)),
                find(root, R.id.loadingContent), new Loader(find(root, R.id.loader)));
    }

    /**
     * Returns the descendant with the id, or throws NullPointerException naming the id's resource.
     * T is inferred from the constructor parameter each call feeds, so a view with the right id
     * but another class throws ClassCastException at that call.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
