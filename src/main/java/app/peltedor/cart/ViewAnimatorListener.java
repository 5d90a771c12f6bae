/*
 * Switches on an integer mode fixed at construction, so one listener class serves four kinds of
 * animation, and target and extra must be the types each mode casts to. Mode 0 finishes a group
 * transition on a PeltedorHolder, records a GroupComplete event and commits the pending group
 * index. Mode 1 disables an action button when the animation starts. Mode 2 resets a
 * FadingTextView after it ends, and any other mode starts a follow-up 200 ms animation that
 * returns a view's background colour and scale.
 */
package app.peltedor.cart;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Iterator;

import app.effects.AnimatedActionView;
import app.effects.ColorAnimationUpdater;
import app.effects.FocusTask;
import app.effects.ShareController;
import app.paylater3.UiHelpers;
import app.reflect.MembershipFormatter;
import app.peltedor.layer.StoryGroup;
import app.peltedor.layer.LayerFactory;
import peltedor.analytics.PeltedorTracker;
import peltedor.analytics.TrackingEventType;
import widget.FadingTextView;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    /**
     * Values 0, 1 and 2 select the cases below; every other value takes the default branch in
     * onAnimationEnd and does nothing in onAnimationStart.
     */
    public final int mode;
    /**
     * Cast to PeltedorHolder in mode 0, AnimatedActionView in mode 1, FadingTextView in mode 2 and
     * ShareController otherwise; a mismatch throws ClassCastException when the callback runs.
     */
    public final View target;
    /**
     * Typed per mode: a StoryGroup, possibly null, for 0, an AnimatorSet for 1, a ShareController
     * for 2 and a View otherwise.
     */
    public final Object extra;

    public ViewAnimatorListener(int i10, View view, Object obj) {
        this.mode = i10;
        this.target = view;
        this.extra = obj;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                AnimatedActionView actionView = (AnimatedActionView) this.target;
                // Disabling is immediate, while the posted task waits for the set's start delay;
                // with a 300 ms delay it runs 300 ms after this callback.
                AnimatedActionView.getButton(actionView).setEnabled(false);
                // Re-enable after the set's start delay
                AnimatedActionView.getContainer(actionView).postDelayed(new FocusTask(actionView, 0), ((AnimatorSet) this.extra).getStartDelay());
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                PeltedorHolder peltedorHolder = (PeltedorHolder) this.target;
                // Children are reset first and isAnimating cleared afterwards, so the holder reads
                // as idle only once its children are back in their reset state.
                Iterator<View> it = UiHelpers.wrapViewGroup(peltedorHolder).iterator();
                while (it.hasNext()) {
                    MembershipFormatter.resetView(it.next());
                }
                peltedorHolder.isAnimating = false;
                // When the StoryGroup in extra is null, the story argument is null too instead of
                // throwing.
                PeltedorTracker.track(peltedorHolder.getPeltedorTracker(), TrackingEventType.GroupComplete, (StoryGroup) this.extra, ((StoryGroup) this.extra) != null ? ((StoryGroup) this.extra).story : null, null, null, null, null, null, null, null, null, 4088);
                // The event is recorded before the pending index becomes the selected one, so
                // onGroupTransitionEnd runs after tracking.
                peltedorHolder.setSelectedPeltedorGroupIndex(peltedorHolder.getPendingGroupIndex());
                peltedorHolder.onGroupTransitionEnd();
                return;
            case 1:
                // Mode 1 does all its work in onAnimationStart.
                return;
            case 2:
                // Mode 2: restores scale, alpha and the safe frame's top position, then leaves the
                // view invisible.
                FadingTextView fadingTextView = (FadingTextView) this.target;
                fadingTextView.setScaleX(1.0f);
                fadingTextView.setScaleY(1.0f);
                fadingTextView.setY(((ShareController) this.extra).getSafeFrame$peltedor_release().getY());
                fadingTextView.setAlpha(1.0f);
                fadingTextView.setVisibility(View.INVISIBLE);
                return;
            default:
                // Here extra is the view whose background and scale are animated, and target is
                // the ShareController holding the colours.
                View view = (View) this.extra;
                LayerFactory peltedorLayer = ((ShareController) this.target).peltedorLayer;
                // A missing peltedorLayer always ends in an exception, so the colours below are
                // never read from null.
                if (peltedorLayer == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                    throw null;
                }
                int iA = peltedorLayer.getBackgroundColor().value;
                LayerFactory peltedorLayer2 = ((ShareController) this.target).peltedorLayer;
                if (peltedorLayer2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                    throw null;
                }
                int iA2 = peltedorLayer2.getPressedColor().value;
                Drawable drawable = view.getBackground();
                // A background that is not a GradientDrawable gives null, which is passed to the
                // colour updater as is.
                GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // Duration and interpolator set on the AnimatorSet apply to all three child
                // animators.
                animatorSet.setDuration(200L);
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                // Drives a fraction from 0 to 1; the updater gets the evaluator together with the
                // pressed and background colours to blend between them.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                if (valueAnimator != null) {
                    valueAnimator.addUpdateListener(new ColorAnimationUpdater(argbEvaluator, iA2, iA, gradientDrawable, 0));
                } else {
                    valueAnimator = null;
                }
                // Scale starts from its current value, so a view left at 0.9 grows back to 1.0
                // over the same 200 ms as the colour change.
                animatorSet.playTogether(valueAnimator, ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 1.0f), ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 1.0f));
                animatorSet.start();
                return;
        }
    }

    /**
     * Cancellation and repeat take no action in any mode.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
