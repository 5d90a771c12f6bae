/*
 * Keeps the views of one summary card as final fields: texts, icons, dividers and an inner details
 * layout. Only the constructor fills them, with no lookup or check, so a null argument gives a
 * null field. getRoot returns the outer ConstraintLayout passed first, not detailsLayout.
 */
package app.ui7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TripSummaryBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return root;
    }

    public final View divider1;

    public final ImageView airlineLogo;

    public final TextView flightNumber;

    public final View divider2;

    public final ImageView arrowIcon;

    public final ImageView seatIcon;

    public final ImageView mealIcon;

    public final TextView durationText;

    public final View divider3;

    public final TextView priceText;

    public final TextView taxText;

    public final TextView totalText;

    public final TextView statusText;

    public final TextView gateText;

    public final View footerDivider;

    public final ConstraintLayout detailsLayout;

    public final ImageView closeIcon;

    /**
     * Arguments match by position only. originText, destinationText and dateText are three
     * TextViews in a row, and priceText through gateText are five more, so swapping two of them
     * compiles. The mistake would only show up as the wrong text in the wrong place.
     */
    public TripSummaryBinding(
        ConstraintLayout root,
        TextView originText,
        TextView destinationText,
        TextView dateText,
        View divider1,
        ImageView airlineLogo,
        TextView flightNumber,
        View divider2,
        ImageView arrowIcon,
        ImageView seatIcon,
        ImageView mealIcon,
        TextView durationText,
        View divider3,
        TextView priceText,
        TextView taxText,
        TextView totalText,
        TextView statusText,
        TextView gateText,
        View footerDivider,
        ConstraintLayout detailsLayout,
        ImageView closeIcon
    ) {
        this.root = root;

        this.originText = originText;

        this.destinationText = destinationText;

        this.dateText = dateText;

        this.divider1 = divider1;

        this.airlineLogo = airlineLogo;

        this.flightNumber = flightNumber;

        this.divider2 = divider2;

        this.arrowIcon = arrowIcon;

        this.seatIcon = seatIcon;

        this.mealIcon = mealIcon;

        this.durationText = durationText;

        this.divider3 = divider3;

        this.priceText = priceText;

        this.taxText = taxText;

        this.totalText = totalText;

        this.statusText = statusText;

        this.gateText = gateText;

        this.footerDivider = footerDivider;

        this.detailsLayout = detailsLayout;

        this.closeIcon = closeIcon;
    }

    /**
     * root and the three leading texts are declared after the constructor. As final fields they
     * are still assigned there exactly once.
     */
    public final ConstraintLayout root;

    public final TextView originText;

    public final TextView destinationText;

    public final TextView dateText;
}
