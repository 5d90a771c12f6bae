// View binding of the airport list screen (activity_show_all_airports): header, search field, the list, loader and error.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * inflate fills every field from activity_show_all_airports, checking each lookup, and wraps the
 * progress bar in a Loader.
 */
public final class ShowAllAirportsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout main;
    public final ImageView headerBtnBack;
    public final TextView titleName;
    public final EditText searchView;
    public final ImageView searchButton;
    public final RecyclerView airportRecyclerView;
    public final TextView emptyState;
    public final TextView somethingWrong;
    public final LinearLayout loadingContent;
    public final Loader loaderContainer;

    /** The progress bar shown while airports load. */
    public static final class Loader {
        public final ProgressBar loader;

        /**
         * Stores the bar as given. Loader adds no behaviour; callers reach the bar as
         * loaderContainer.loader.
         */
        public Loader(ProgressBar loader) {
            this.loader = loader;
        }
    }

    /**
     * Arguments map to fields by position, and several share TextView or ImageView. A swap such as
     * emptyState with somethingWrong compiles and shows the wrong message.
     */
    public ShowAllAirportsBinding(ConstraintLayout root, LinearLayout main, ImageView headerBtnBack, TextView titleName, EditText searchView,
            ImageView searchButton, RecyclerView airportRecyclerView, TextView emptyState, TextView somethingWrong,
            LinearLayout loadingContent, Loader loaderContainer) {
        this.root = root;
        this.main = main;
        this.headerBtnBack = headerBtnBack;
        this.titleName = titleName;
        this.searchView = searchView;
        this.searchButton = searchButton;
        this.airportRecyclerView = airportRecyclerView;
        this.emptyState = emptyState;
        this.somethingWrong = somethingWrong;
        this.loadingContent = loadingContent;
        this.loaderContainer = loaderContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ShowAllAirportsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent; the caller attaches the root.
        View root = inflater.inflate(R.layout.activity_show_all_airports, null, false);
        // The ten lookups run left to right, so the first absent id is the one reported. Each
        // result is cast to the parameter it fills, and R.id.loader's ProgressBar goes into a new
        // Loader rather than straight into a field.
        return new ShowAllAirportsBinding((ConstraintLayout) root, find(root, R.id.main), find(root, R.id.headerBtnBack),
                find(root, R.id.titleName), find(root, R.id.searchView), find(root, R.id.searchButton),
                find(root, R.id.airportRecyclerView), find(root, R.id.emptyState), find(root, R.id.somethingWrong),
                find(root, R.id.loadingContent), new Loader(find(root, R.id.loader)));
    }

    /**
     * An absent id throws NullPointerException naming the resource via getResourceName. A present
     * view of the wrong type passes here and fails at the cast in inflate, since T is only checked
     * at the call site.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
