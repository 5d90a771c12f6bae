// The view binding of layout item_notification (one card of the notification history); NotificationAdapter builds it.
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * Built only through its public constructor from views the caller has found; every field is final
 * and set there.
 */
public final class ItemNotificationBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A separate field from rootView, though both are LinearLayouts; nothing here checks whether
     * the two refer to the same view.
     */
    public final LinearLayout root;
    public final TextView body;
    public final ConstraintLayout card;
    public final TextView date;
    public final TextView earlyOrRecent;
    public final View earlyOrRecentDivider;
    public final View unreadIndicator;
    public final LinearLayout remove;
    public final TextView subtitle;
    public final SwipeRevealLayout swipeLayout;
    /** How many of the card's texts the layout holds (body, date and subtitle). */
    public final int textCount;

    public ItemNotificationBinding(LinearLayout rootView, LinearLayout root, TextView body, ConstraintLayout card, TextView date,
            TextView earlyOrRecent, View earlyOrRecentDivider, View unreadIndicator, LinearLayout remove, TextView subtitle,
            SwipeRevealLayout swipeLayout, int textCount) {
        this.rootView = rootView;
        this.root = root;
        this.body = body;
        this.card = card;
        this.date = date;
        this.earlyOrRecent = earlyOrRecent;
        this.earlyOrRecentDivider = earlyOrRecentDivider;
        this.unreadIndicator = unreadIndicator;
        this.remove = remove;
        this.subtitle = subtitle;
        this.swipeLayout = swipeLayout;
        // Stored exactly as given and never counted from the views, so the caller must keep it in
        // line with the body, date and subtitle it passes in.
        this.textCount = textCount;
    }

    /**
     * Returns the outer rootView, not the inner root field, so whoever attaches the item to a
     * parent gets rootView.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
