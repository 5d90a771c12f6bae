// View binding of item_summary_flight (one flight row of the schedule change summary); FlightListAdapter builds it.
package notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the inflated row's views so the adapter can fill them directly; every field is set once in
 * the constructor and never reassigned.
 */
public final class ItemNotificationBinding implements ViewBinding {
    /**
     * This is the outermost layout, and getRoot returns it as the row's view.
     */
    public final LinearLayout rootView;
    public final CardView card;
    public final TextView dateText;
    public final TextView destinationText;
    public final AppCompatImageView icon;
    public final ImageView image;
    public final TextView layoverText;
    public final View layoverDivider;
    public final LinearLayout rowLayout;
    public final TextView timeText;
    public final View topDivider;
    /** How many of the row's texts the layout holds (the date, destination and time lines). */
    public final int textCount;

    /**
     * The arguments follow field order. The constructor stores them without checking for null, so
     * a missing view only shows up when its field is used.
     */
    public ItemNotificationBinding(LinearLayout rootView, CardView card, TextView dateText, TextView destinationText,
            AppCompatImageView icon, ImageView image, TextView layoverText, View layoverDivider, LinearLayout rowLayout,
            TextView timeText, View topDivider, int textCount) {
        this.rootView = rootView;
        this.card = card;
        this.dateText = dateText;
        this.destinationText = destinationText;
        this.icon = icon;
        this.image = image;
        this.layoverText = layoverText;
        this.layoverDivider = layoverDivider;
        this.rowLayout = rowLayout;
        this.timeText = timeText;
        this.topDivider = topDivider;
        // textCount is kept as given; nothing here counts the texts in the layout.
        this.textCount = textCount;
    }

    /**
     * This implements ViewBinding and narrows the return type to LinearLayout, so callers need no
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
