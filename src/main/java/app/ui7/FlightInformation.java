// The binding of the select-airport screen (activity_select_airport), built by SelectAirportBinder: the close button,
// the header, the airport list (which is also the content column that tablets narrow), the search field and the title.
package app.ui7;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FlightInformation implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ConstraintLayout headerContainer;
    public final RecyclerView list;
    public final RecyclerView contentContainer;
    public final EditText searchField;
    public final TextView titleName;

    public FlightInformation(@NonNull ConstraintLayout rootView, ImageView back, ConstraintLayout collapsing, RecyclerView list, EditText searchView, TextView titleName) {
        this.rootView = rootView;
        this.closeButton = back;
        this.headerContainer = collapsing;
        this.list = list;
        this.contentContainer = list;
        this.searchField = searchView;
        this.titleName = titleName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
