// View binding of fragment_flight_status_search_by_flight_number (flight status search by flight number); app.di.FlightSearchBinder builds it.
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the five views of the flight-number search, each set once by the constructor and exposed
 * as a public final field.
 */
public final class FlightSearchBinding implements ViewBinding {
    public final NestedScrollView root;
    public final Button searchButton;
    public final AutoCompleteTextView cityInput;
    public final TextInputEditText numberInput;
    public final ProgressBar progress;

    /**
     * Stores each view exactly as passed, with no null or type checks, so a wrong view handed in
     * comes back unchanged from its field.
     */
    public FlightSearchBinding(NestedScrollView root, Button searchButton, AutoCompleteTextView cityInput, TextInputEditText numberInput, ProgressBar progress) {
        this.root = root;
        this.searchButton = searchButton;
        this.cityInput = cityInput;
        this.numberInput = numberInput;
        this.progress = progress;
    }

    /**
     * Declared to return NestedScrollView rather than View, so callers reach scroll methods
     * without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Does no lookup of its own: the view goes straight to the FlightSearchBinder singleton's
     * invoke, and that result is returned as is.
     */
    public static FlightSearchBinding bind(View view) {
        return app.di.FlightSearchBinder.INSTANCE.invoke(view);
    }
}
