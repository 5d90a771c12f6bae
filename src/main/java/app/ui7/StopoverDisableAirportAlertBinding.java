// View binding of the stopover alert for an airport that allows no stopover (activity_stopover_disable_airport_alert).
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

public final class StopoverDisableAirportAlertBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;

    public StopoverDisableAirportAlertBinding(ConstraintLayout root, ConstraintLayout mainLayout) {
        this.root = root;
        this.mainLayout = mainLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static StopoverDisableAirportAlertBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_stopover_disable_airport_alert, null, false);
        return new StopoverDisableAirportAlertBinding((ConstraintLayout) root, (ConstraintLayout) root);
    }
}
