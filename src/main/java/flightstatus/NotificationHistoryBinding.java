// The view binding of layout fragment_notification_history; NotificationHistoryBinder builds it.
package flightstatus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Only a constructor is given, with no inflate, so whoever builds it must find each view itself
 * and pass them in the order below.
 */
public final class NotificationHistoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppBarLayout appBar;
    public final ImageView closeButton;
    public final CollapsingToolbarLayout contentContainer;
    /**
     * emptyState is a LinearLayout and itemList a RecyclerView; the constructor's parameter types
     * reject views of other kinds at compile time.
     */
    public final LinearLayout emptyState;
    public final RecyclerView itemList;
    public final View contentFrame;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * References are stored as passed, with no null checks, so a null argument surfaces only when
     * that field is used.
     */
    public NotificationHistoryBinding(FrameLayout rootView, AppBarLayout appBar, ImageView closeButton,
            CollapsingToolbarLayout contentContainer, LinearLayout emptyState, RecyclerView itemList, View contentFrame,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.emptyState = emptyState;
        this.itemList = itemList;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public FrameLayout getRoot() {
        // The root is narrowed to FrameLayout through a covariant return, so callers get it
        // without a cast.
        return rootView;
    }
}
