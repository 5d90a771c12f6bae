/*
 * Carries the payment attempts modal's views, passed in by the caller since no inflate or bind
 * method exists here. getRoot returns rootView.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The payment attempts expired modal: the two dismiss buttons, the message and its container.
 */
public final class FenviLinAttemptsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout messageContainer;

    public FenviLinAttemptsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull TextView messageText,
            @NonNull ConstraintLayout messageContainer
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.messageContainer = messageContainer;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
