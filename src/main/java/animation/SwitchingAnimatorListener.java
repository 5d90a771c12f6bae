/*
 * Routes Animator callbacks through a single listener whose behaviour is chosen by the integer
 * type given at construction. Types 0 to 3 ignore every callback, except that type 2 falls through
 * to a null check on start and type 1 does the same on repeat. Any other type treats target as an
 * EntryActivity. When its animation ends or is cancelled, it marks the activity's presenter active
 * and launches an EntryNavigationJob on that view model, so the next step follows however the
 * animation stops.
 */
package animation;

import android.animation.Animator;

import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity;

import scope.CoroutineLauncher;

import app.entry.EntryNavigationJob;
import app.entry.EntryViewModel;

public final class SwitchingAnimatorListener implements Animator.AnimatorListener {
    /**
     * Picks the branch in every callback; only values outside 0 to 3 take any action on end or
     * cancel.
     */
    public final int type;
    /**
     * Cast to EntryActivity only in the default branches, so for types 0 to 3 it may be any object
     * or null.
     */
    public final Object target;

    public SwitchingAnimatorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 3:
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                // A type outside 0 to 3 whose target is not an EntryActivity throws
                // ClassCastException here.
                EntryActivity entryActivity = (EntryActivity) this.target;
                // The flag is set before the launch, so it is already true when the job is built
                // and started.
                entryActivity.getPresenter().isActive = true;
                EntryViewModel viewModel = entryActivity.getPresenter();
                // A new EntryNavigationJob is built on each call and given the same view model it
                // is launched with.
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                EntryActivity entryActivity = (EntryActivity) this.target;
                // Cancellation takes the same path as a normal end, so the job is still launched
                // when the animation is cut short.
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
            case 2:
                return;
            case 3:
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
