// View binding of one multi-city flight row (item_multi_city_flight_stop), as MultiCityAdapter builds it; fields under the
// names FlightSegmentViewHolder reads.
package app.ui7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.weldaro.copaAirlines.util.customViews.MyTextView;

/**
 * Holds fifteen view references for one row. It neither inflates nor looks anything up, so the
 * builder must pass every view.
 */
public final class ItemMultiCityFlightBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView card;
    public final ImageView swapButton;
    public final TextInputEditText dateField;
    public final View dateContainer;
    public final View destinationContainer;
    public final ImageView arrivalIcon;
    public final TextView flightTitle;
    public final MyTextView destinationLabel;
    public final MyTextView originLabel;
    public final View originContainer;
    public final ImageView departureIcon;
    public final LinearLayout root;
    public final TextView destinationField;
    public final TextView originField;

    /**
     * Parameters keep layout-style names while the fields use others, and the mapping is by
     * position. For example, change becomes swapButton, destinationImage becomes arrivalIcon, and
     * titleOrigin becomes originField, so reordering arguments of the same type at a call site
     * silently swaps views.
     */
    public ItemMultiCityFlightBinding(LinearLayout rootView, CardView card, ImageView change, TextInputEditText date, View dateArea,
            View destinationArea, ImageView destinationImage, TextView flightPosition, MyTextView labelDestination,
            MyTextView labelOrigin, View originArea, ImageView originImage, LinearLayout root, TextView titleDestination,
            TextView titleOrigin) {
        this.rootView = rootView;
        this.card = card;
        this.swapButton = change;
        this.dateField = date;
        this.dateContainer = dateArea;
        this.destinationContainer = destinationArea;
        this.arrivalIcon = destinationImage;
        this.flightTitle = flightPosition;
        this.destinationLabel = labelDestination;
        this.originLabel = labelOrigin;
        this.originContainer = originArea;
        this.departureIcon = originImage;
        // root is a second LinearLayout field alongside rootView; getRoot returns rootView, not
        // this one.
        this.root = root;
        this.destinationField = titleDestination;
        this.originField = titleOrigin;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
