/*
 * Holds the four views of the seat map expired modal, which the only constructor stores as given,
 * with no lookup or check. getRoot returns the ConstraintLayout root, while the backdrop button,
 * the close button and the message container are reached by field.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The seat map expired modal: the backdrop button, the close button and the message container.
 */
public final class SeatsMapExpiredModalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button backgroundPopUp;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ConstraintLayout messageContainer;

    /**
     * backgroundPopUp and closeButton are both Buttons taken in that order, so swapping the
     * arguments compiles and binds them the wrong way round.
     */
    public SeatsMapExpiredModalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button backgroundPopUp,
            @NonNull Button closeButton,
            @NonNull ConstraintLayout messageContainer
    ) {
        this.rootView = rootView;
        this.backgroundPopUp = backgroundPopUp;
        this.closeButton = closeButton;
        this.messageContainer = messageContainer;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
