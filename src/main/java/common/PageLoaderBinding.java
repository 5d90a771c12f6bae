/*
 * Wraps the included page loader layout so callers reach its progress bar directly. bind finds the
 * bar by its id under the given root, and the constructor stores both views for getRoot and the
 * callers.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/** The binding of the included page loader (layout_page_loader: a LinearLayout holding the progress bar). */
public final class PageLoaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    public PageLoaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageLoaderBinding bind(@NonNull View rootView) {
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        // A layout without the progressBar id fails here, with the missing id's name in the
        // message.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressBar));
        }
        // The cast throws ClassCastException if the root passed in is not a LinearLayout.
        return new PageLoaderBinding((LinearLayout) rootView, progressBar);
    }
}
