package app.ui7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The stopover explanation modal: cancel, the description, the link and the root again as the backdrop.
 */
public final class StopoverExplanationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView link;

    @NonNull
    public final ConstraintLayout container;

    public StopoverExplanationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView cancel,
            @NonNull TextView description,
            @NonNull TextView link,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.description = description;
        this.link = link;
        this.container = container;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
