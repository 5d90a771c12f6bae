// Binding of one airport row in the airport selection list (layout item_airport_selection).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

public final class ItemAirportSelectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView city;
    public final TextView airportName;
    public final TextView airportCode;

    public ItemAirportSelectionBinding(LinearLayout root, TextView city, TextView airportName, TextView airportCode) {
        this.root = root;
        this.city = city;
        this.airportName = airportName;
        this.airportCode = airportCode;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemAirportSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still passes parent, so the row gets layout params
        // generated by that parent. The view is added below only when asked, and parent must then
        // be non-null.
        View view = inflater.inflate(R.layout.item_airport_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each required id is checked before anything is built. The first missing one throws with
        // its full resource name, in the form package:id/airportName.
        int[] ids = {R.id.city, R.id.airportName, R.id.airportCode};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The root cast needs the layout's top view to be a LinearLayout. The three children are
        // looked up again and passed in the constructor's order: city, airportName, airportCode.
        return new ItemAirportSelectionBinding((LinearLayout) view, view.findViewById(R.id.city),
                view.findViewById(R.id.airportName), view.findViewById(R.id.airportCode));
    }
}
