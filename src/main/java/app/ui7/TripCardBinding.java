/*
 * Inflates activity_landing_page and keeps references to its views as final fields. These are
 * icon, chevron and badge images, texts, two Space views, a separator and a nested
 * common.PageLoaderBinding. inflate looks each view up by id and hands them to the constructor,
 * which stores them as given. getRoot and getContainer both return the same root, typed as View
 * and as LinearLayout.
 */
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Binding for a trip card whose root is a LinearLayout. getRoot() returns that root.
 */
public final class TripCardBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public final View separator;

    public final TextView titleText;

    public final ImageView chevron;

    public final Space topSpacer;

    public final common.PageLoaderBinding loadingIndicator;

    public final TextView subtitleText;

    public final ImageView badge;

    public final TextView actionText;

    public final Space bottomSpacer;

    /**
     * icon, chevron and badge are all ImageView, topSpacer and bottomSpacer both Space, and
     * titleText and subtitleText both TextView. A swap within any of these pairs compiles.
     */
    public TripCardBinding(
        LinearLayout root,
        ImageView icon,
        View separator,
        TextView titleText,
        ImageView chevron,
        Space topSpacer,
        common.PageLoaderBinding loadingIndicator,
        TextView subtitleText,
        ImageView badge,
        TextView actionText,
        Space bottomSpacer
    ) {
        this.root = root;

        this.icon = icon;

        this.separator = separator;

        this.titleText = titleText;

        this.chevron = chevron;

        this.topSpacer = topSpacer;

        this.loadingIndicator = loadingIndicator;

        this.subtitleText = subtitleText;

        this.badge = badge;

        this.actionText = actionText;

        this.bottomSpacer = bottomSpacer;
    }

    public final LinearLayout root;

    public final ImageView icon;

    /** The root, as the activity sets it for its content. */
    public final LinearLayout getContainer() {
        return root;
    }

    public static TripCardBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so layout params on the layout's root are not applied until the
        // view is attached somewhere.
        View root = inflater.inflate(R.layout.activity_landing_page, null, false);
        // findViewById returns null for an id that is not in this layout, and that null is stored
        // without a check. A view of the wrong type throws ClassCastException when inflate runs.
        // The pageLoader view is handed to common.PageLoaderBinding.bind before being stored.
        return new TripCardBinding((LinearLayout) root, root.findViewById(R.id.icon), root.findViewById(R.id.separator),
                root.findViewById(R.id.titleText), root.findViewById(R.id.chevron), root.findViewById(R.id.topSpacer),
                common.PageLoaderBinding.bind(root.findViewById(R.id.pageLoader)), root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.badge), root.findViewById(R.id.actionText), root.findViewById(R.id.bottomSpacer));
    }
}
