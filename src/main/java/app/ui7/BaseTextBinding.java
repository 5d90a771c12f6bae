/*
 * Abstract base keeping the bag tag model and its subtitle, detail and title views; a subclass
 * passes the views in and assigns item in setVariable. The holder receives a literal 0, equal to
 * DEFAULT_ID.
 */
package app.ui7;

import android.view.View;
import android.widget.TextView;

import trip.pages.ItemBagTagPastTripModel;

public abstract class BaseTextBinding extends h4.BaseViewHolder {
    public static final int DEFAULT_ID;
    public ItemBagTagPastTripModel item;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public BaseTextBinding(
            View root, TextView subtitleView,

            TextView detailView, TextView titleView) {
        super(
                0, root, null);
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.titleView = titleView;
    }
}
