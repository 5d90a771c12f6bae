/*
 * Binds the seat map modal's layout to typed fields. inflate builds the view tree with no parent
 * and hands it to bind, which looks up the two buttons by id and throws as soon as one is absent.
 * bind passes the root in twice, so rootView and container are one object.
 */
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * The seat map modal (activity_seat_map): the close and check-in buttons, and the root again as the clickable backdrop.
 */
public final class AnimatedPanel implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final Button checkInButton;

    @NonNull
    public final ConstraintLayout container;

    public AnimatedPanel(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView closeButton,
            @NonNull Button checkInButton,
            @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.checkInButton = checkInButton;
        this.container = container;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimatedPanel inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_seat_map, null, false));
    }

    @NonNull
    public static AnimatedPanel bind(@NonNull View rootView) {
        // Lookups run cancel first, then cta, so when both are absent the exception names cancel.
        // findChildViewById searches the root's descendants. R.id.cancel fills the closeButton
        // field and R.id.cta fills checkInButton.
        TextView closeButton = ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cancel));
        }
        Button checkInButton = ViewBindings.findChildViewById(rootView, R.id.cta);
        if (checkInButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta));
        }
        // Both casts require the layout's root to be a ConstraintLayout, or bind throws
        // ClassCastException after the buttons have been found.
        return new AnimatedPanel((ConstraintLayout) rootView, closeButton, checkInButton, (ConstraintLayout) rootView);
    }
}
