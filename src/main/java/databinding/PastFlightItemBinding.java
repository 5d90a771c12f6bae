// Binding of one flight row of the past trip detail (layout item_past_flight, app.pelnotro.PastFlightAdapter): the views
// the adapter binds; the adapter looks each view up itself and hands them over in the layout's order.
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class PastFlightItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView date;
    public final TextView destination;
    public final TextView flightNumber;
    public final TextView origin;
    public final LinearLayout itemLayout;
    public final TextView title;
    public final View uiAutomatorDesc;

    public PastFlightItemBinding(LinearLayout root, View centerDivider, TextView date, TextView dateTitle, TextView destination,
            TextView destinationTitle, TextView flightNumber, TextView flightNumberTitle, Guideline guideline, TextView origin,
            TextView originTitle, LinearLayout itemLayout, TextView title, View uiAutomatorDesc) {
        this.root = root;
        this.date = date;
        this.destination = destination;
        this.flightNumber = flightNumber;
        this.origin = origin;
        this.itemLayout = itemLayout;
        this.title = title;
        this.uiAutomatorDesc = uiAutomatorDesc;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
