// The binding of the flight status screen (activity_flight_status): only its root, which hosts FlightStatusFragment.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Only the root is bound; any child view of activity_flight_status must be looked up by the
 * caller.
 */
public final class ActivityFlightStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityFlightStatusBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityFlightStatusBinding inflate(LayoutInflater inflater) {
        // The inflated root must be a LinearLayout for this cast; no parent is passed, so the view
        // comes back unattached.
        return new ActivityFlightStatusBinding((LinearLayout) inflater.inflate(R.layout.activity_flight_status, null, false));
    }
}
