// View binding of the stopover invalid dates alert (activity_stop_over_invalid_dates).
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

public final class StopOverInvalidDatesBinding implements ViewBinding {
    /** Continue button. */
    public final TextView b;
    /** Adjust dates button. */
    public final TextView c;
    /** Subtext with the stopover's nights. */
    public final TextView d;
    /** Root layout; a tap on it closes the alert. */
    public final ConstraintLayout e;

    public StopOverInvalidDatesBinding(TextView continueButton, TextView adjustButton, TextView subtext, ConstraintLayout root) {
        this.b = continueButton;
        this.c = adjustButton;
        this.d = subtext;
        this.e = root;
    }

    @Override
    public View getRoot() {
        return e;
    }

    public static StopOverInvalidDatesBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_stop_over_invalid_dates, null, false);
        return new StopOverInvalidDatesBinding(find(root, R.id.continueButton), find(root, R.id.adjustButton),
                find(root, R.id.subtext), (ConstraintLayout) root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
