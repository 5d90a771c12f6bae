// View binding of activity_seats_map_expired_modal (the expired seat map modal); SeatsMapExpiredModalActivity inflates it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Holds the modal's title and its two buttons; the public constructor also lets callers build one
 * from views they already hold.
 */
public final class ActivitySeatsMapExpiredModalBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvSeatsExpiredModalTitle;
    public final Button buttonSeatsMapExpiredRetrieveTrip;
    public final Button buttonSeatsMapExpiredHomepage;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public ActivitySeatsMapExpiredModalBinding(LinearLayout root, TextView tvSeatsExpiredModalTitle, Button buttonSeatsMapExpiredRetrieveTrip, Button buttonSeatsMapExpiredHomepage) {
        this.root = root;
        this.tvSeatsExpiredModalTitle = tvSeatsExpiredModalTitle;
        this.buttonSeatsMapExpiredRetrieveTrip = buttonSeatsMapExpiredRetrieveTrip;
        this.buttonSeatsMapExpiredHomepage = buttonSeatsMapExpiredHomepage;
    }

    @Override
    public LinearLayout getRoot() {
        // Narrowed to LinearLayout so callers need no cast.
        return root;
    }

    public static ActivitySeatsMapExpiredModalBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the inflated root comes back detached.
        View view = inflater.inflate(R.layout.activity_seats_map_expired_modal, null, false);
        // The cast needs a LinearLayout root; the three child views are passed as found and are
        // null if an id is missing, since nothing here checks them.
        return new ActivitySeatsMapExpiredModalBinding((LinearLayout) view,
                view.findViewById(R.id.tvSeatsExpiredModalTitle),
                view.findViewById(R.id.buttonSeatsMapExpiredRetrieveTrip),
                view.findViewById(R.id.buttonSeatsMapExpiredHomepage));
    }
}
