/*
 * Carries the notifications prompt's views, supplied through the constructor because no inflate or
 * bind method exists here to find them.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The notifications prompt: cancel, the call to action and the root again as the backdrop.
 */
public final class AskToEnableNotificationsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final Button cta;

    @NonNull
    public final ConstraintLayout container;

    public AskToEnableNotificationsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView cancel,
            @NonNull Button cta,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cta = cta;
        this.container = container;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
