/*
 * Pairs a ConstraintLayout root with the one Lottie animation view inside it. The constructor
 * stores both, getRoot returns the root, and callers control playback through the animation field.
 */
package app.ui7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    public LottieSplashBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animation
    ) {
        // Both references are final, so the binding always points at the animation view it was
        // built with.
        this.rootView = rootView;
        this.animation = animation;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
