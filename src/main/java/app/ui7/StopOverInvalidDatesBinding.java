// View binding of the stopover invalid dates alert (activity_stop_over_invalid_dates), in the constructor order
// ScreenFactory (kind 4) binds it: root, cancel, cta, info, root.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

public final class StopOverInvalidDatesBinding implements ViewBinding {
    public final ConstraintLayout a;
    /** Continue with the dates as they are. */
    public final TextView b;
    /** Adjust the dates. */
    public final Button c;
    /** The text with the stopover's nights. */
    public final TextView d;
    /** Root layout; a tap on it closes the alert. */
    public final View e;

    public StopOverInvalidDatesBinding(ConstraintLayout root, TextView cancel, Button cta, TextView info, View rootView) {
        this.a = root;
        this.b = cancel;
        this.c = cta;
        this.d = info;
        this.e = rootView;
    }

    @Override
    public View getRoot() {
        return a;
    }

    public static StopOverInvalidDatesBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_stop_over_invalid_dates, null, false);
        return new StopOverInvalidDatesBinding((ConstraintLayout) root, find(root, R.id.cancel), find(root, R.id.cta),
                find(root, R.id.info), root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
