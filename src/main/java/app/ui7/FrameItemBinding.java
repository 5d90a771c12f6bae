/*
 * Keeps one FrameLayout item's icon, its title, value and caption texts, and a PageLoaderBinding
 * for loading state. The constructor only copies its arguments, and getRoot returns the
 * FrameLayout.
 */
package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameItemBinding implements androidx.viewbinding.ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public final ImageView icon;

    public final TextView valueText;

    public final TextView captionText;

    public final PageLoaderBinding loadingState;

    /**
     * titleText, valueText and captionText are three TextView parameters in a row. A swap
     * compiles, so keep this order.
     */
    public FrameItemBinding(FrameLayout root, ImageView icon, TextView titleText, TextView valueText, TextView captionText, PageLoaderBinding loadingState) {
        this.root = root;

        this.icon = icon;

        this.titleText = titleText;

        this.valueText = valueText;

        this.captionText = captionText;

        this.loadingState = loadingState;
    }

    public final FrameLayout root;

    public final TextView titleText;
}
