package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.s0_2;

import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity;

import account.AccountView;

import scope.CoroutineLauncher;

import app.entry.EntryNavigationJob;
import app.entry.EntryViewModel;

import feedback.DismissCallback;

import randomness.RandomSource;
import randomness.SeededRandom;

import widget.FadingTextView;

/**
 * One listener serving several animations. The type picks the behaviour in every callback, and the
 * target is cast per type, so a target that does not match its type fails with ClassCastException.
 */
public final class SwitchingAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Object target;

    public SwitchingAnimatorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // Only types 0 to 3 have their own branches. Every other value takes the default branch,
        // which expects an animation and, on end or cancel, an EntryActivity target.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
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
            case 3:
                return;
            default:
                com.google.android.material.slider.b_2.s(animation, "animation");
                return;
        }
    }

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
                    com.google.android.material.slider.b_2.i0("onFeedbackSheetDismiss");
                    throw null;
                }
                dismissCallback.invoke();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                AccountView accountView = (AccountView) this.target;
                accountView.getClass();
                return;
            default:
                com.google.android.material.slider.b_2.s(animation, "animation");
                // End and cancel run the same steps, so entry proceeds even when the animation is
                // cancelled.
                EntryActivity entryActivity = (EntryActivity) this.target;
                entryActivity.getPresenter().isActive = true;
                EntryViewModel viewModel = entryActivity.getPresenter();
                CoroutineLauncher.launch(viewModel, null, 0, new EntryNavigationJob(viewModel, null), 3);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                com.google.android.material.slider.b_2.s(animation, "animation");
                EntryActivity entryActivity = (EntryActivity) this.target;
                entryActivity.getPresenter().isActive = true;
                EntryViewModel viewModel = entryActivity.getPresenter();
                CoroutineLauncher.launch(viewModel, null, 0, new EntryNavigationJob(viewModel, null), 3);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                // The animator pauses on every repeat. A task holding it is posted to the main
                // looper to run 400 ms later.
                ObjectAnimator objectAnimator = (ObjectAnimator) this.target;
                objectAnimator.pause();
                new Handler(Looper.getMainLooper()).postDelayed(new s0_2(18, objectAnimator), 400);
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                com.google.android.material.slider.b_2.s(animation, "animation");
                return;
        }
    }
}
