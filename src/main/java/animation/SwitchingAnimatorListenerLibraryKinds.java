// Library internals moved out of SwitchingAnimatorListener (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from SwitchingAnimatorListener.java into a
// class of this file's name; see the README.
// Kinds 0-2 are the story SDK's (feedback sheet, reaction text, paused animator); nothing in the build
// builds them (MomentsClickListener, kind 0, is not built). Kind 3 casts to account.AccountView, which no
// file defines, and nothing builds it.
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.s0_2;
import account.AccountView;
import feedback.DismissCallback;
import randomness.RandomSource;
import randomness.SeededRandom;
import widget.FadingTextView;

public final class SwitchingAnimatorListenerLibraryKinds implements Animator.AnimatorListener {
    public final int type;
    public final Object target;

    public SwitchingAnimatorListenerLibraryKinds(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // (onAnimationStart, kind 2)
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 2:
                SeededRandom random = RandomSource.defaultRandom;
                // Random scale in [1.0, 3.0)
                double d;
                if (Double.isInfinite(2.0d) && (!Double.isInfinite(1.0d) && !Double.isNaN(1.0d)) && (!Double.isInfinite(3.0d) && !Double.isNaN(3.0d))) {
                    double nextDouble = random.rng().nextDouble();
                    double divisor = 2;
                    double halfStep = ((3.0d / divisor) - (1.0d / divisor)) * nextDouble;
                    d = 1.0d + halfStep + halfStep;
                } else {
                    // This gives a scale in [1.0, 3.0) because nextDouble is in [0, 1). For
                    // example, 0.25 gives 1 + 0.5 = 1.5.
                    d = 1.0d + random.rng().nextDouble() * 2.0d;
                }
                // Rounding can push the sum to exactly 3.0 when nextDouble is just below 1.
                // Stepping to the largest double below 3.0 keeps the upper bound exclusive.
                if (d >= 3.0d) {
                    d = Math.nextAfter(3.0d, Double.NEGATIVE_INFINITY);
                }
                // The scale is set before the view is made visible, so the first visible frame
                // already uses the new scale.
                View view = (FadingTextView) this.target;
                float scale = (float) d;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setVisibility(0);
                return;
        }
    }

    // (onAnimationEnd, kinds 0 and 3)
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 0:
                StoryGroupView2 storyGroupView2 = (StoryGroupView2) this.target;
                // Value 4 hides the container but keeps its layout space. This happens before the
                // callback runs.
                storyGroupView2.container().setVisibility(4);
                DismissCallback dismissCallback = storyGroupView2.action;
                // A null dismiss action never returns normally here. It ends in a throw instead of
                // skipping the callback.
                if (dismissCallback == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onFeedbackSheetDismiss");
                    throw null;
                }
                dismissCallback.invoke();
                return;
            case 3:
                AccountView accountView = (AccountView) this.target;
                accountView.getClass();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    // (onAnimationRepeat, kind 1)
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        switch (this.type) {
            case 1:
                // The animator pauses on every repeat. A task holding it is posted to the main
                // looper to run 400 ms later.
                ObjectAnimator objectAnimator = (ObjectAnimator) this.target;
                objectAnimator.pause();
                new Handler(Looper.getMainLooper()).postDelayed(new s0_2(18, objectAnimator), 400);
                return;
        }
    }
}
