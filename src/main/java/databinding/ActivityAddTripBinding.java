// View binding of activity_add_trip (find a trip by reservation code and last name); AddTripActivity inflates it, AddTripServiceCallback and KeyboardVisibilityListener reach its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mttnow.android.copa.production.R;

/**
 * Holds the views of activity_add_trip, each looked up once by id when bound; a field is null when
 * the layout has no view with its id, since findViewById returns null then.
 */
public final class ActivityAddTripBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout form;
    public final ImageView backButton;
    public final TextView titleAddTrip;
    public final LinearLayout banner;
    public final TextView bannerText;
    public final EditText pnr;
    public final EditText lastName;
    public final LinearLayout defaultFooter;
    public final Button searchButton;
    public final LinearLayout keyboardFooter;
    public final Button secondaryButton;
    public final LinearLayout overlay;
    public final Button dismissButton;
    public final FrameLayout progressOverlay;
    public final ProgressBar progressIndicator;

    private ActivityAddTripBinding(View root) {
        // The cast requires the bound view itself to be a FrameLayout; otherwise a
        // ClassCastException ends the bind before any lookup runs.
        this.root = (FrameLayout) root;
        // Each lookup searches the root and all its descendants, and no lookup depends on another,
        // so these lines can run in any order.
        this.form = root.findViewById(R.id.form);
        this.backButton = root.findViewById(R.id.backButton);
        this.titleAddTrip = root.findViewById(R.id.titleAddTrip);
        this.banner = root.findViewById(R.id.banner);
        this.bannerText = root.findViewById(R.id.bannerText);
        this.pnr = root.findViewById(R.id.pnr);
        this.lastName = root.findViewById(R.id.lastName);
        this.defaultFooter = root.findViewById(R.id.defaultFooter);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.keyboardFooter = root.findViewById(R.id.keyboardFooter);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.overlay = root.findViewById(R.id.overlay);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.progressOverlay = root.findViewById(R.id.progressOverlay);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityAddTripBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root comes back detached, and
        // its XML layout attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static ActivityAddTripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent rather
        // than the inflated layout, so bind then casts and searches from the parent.
        return bind(inflater.inflate(R.layout.activity_add_trip, parent, attachToParent));
    }

    public static ActivityAddTripBinding bind(View view) {
        // bind does no lookup of its own; every view is resolved in the private constructor.
        return new ActivityAddTripBinding(view);
    }
}
