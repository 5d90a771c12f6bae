package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The stopover invalid-dates modal: cancel, the call to action, the info text and the root again as the backdrop.
 */
public final class StopOverInvalidDatesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final Button cta;

    @NonNull
    public final TextView info;

    @NonNull
    public final ConstraintLayout container;

    public StopOverInvalidDatesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView cancel,
            @NonNull Button cta,
            @NonNull TextView info,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cta = cta;
        this.info = info;
        this.container = container;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
