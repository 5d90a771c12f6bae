// View binding of fragment_flight_status_search (flight status search by route); app.flightsearch.FlightSearchBinder builds it.
package app.ui7;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;

/**
 * Holds the eight views of the route search form. It can be built straight through the constructor
 * or through bind.
 */
public final class PassengerSearchBinding implements ViewBinding {
    public final NestedScrollView root;
    public final Button searchButton;
    public final AutoCompleteTextView dateInput;
    public final TextInputEditText destinationInput;
    public final MyTextInputLayout destinationLayout;
    public final MyTextInputLayout originLayout;
    public final ProgressBar progress;
    public final TextInputEditText originInput;

    /**
     * Stores each argument as given; nothing here checks for null.
     */
    public PassengerSearchBinding(NestedScrollView root, Button searchButton, AutoCompleteTextView dateInput, TextInputEditText destinationInput, MyTextInputLayout destinationLayout, MyTextInputLayout originLayout, ProgressBar progress, TextInputEditText originInput) {
        this.root = root;
        this.searchButton = searchButton;
        this.dateInput = dateInput;
        this.destinationInput = destinationInput;
        this.destinationLayout = destinationLayout;
        this.originLayout = originLayout;
        this.progress = progress;
        this.originInput = originInput;
    }

    /**
     * Declared to return NestedScrollView rather than View, so callers get the scroll container
     * without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static PassengerSearchBinding bind(View view) {
        // bind does no lookups itself; it casts whatever FlightSearchBinder.instance returns for
        // the view. A result of another type throws ClassCastException, and a null result comes
        // back as null.
        return (PassengerSearchBinding) app.flightsearch.FlightSearchBinder.instance.invoke(view);
    }
}
