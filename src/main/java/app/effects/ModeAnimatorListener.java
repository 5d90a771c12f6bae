/*
 * Animator listener for a FoldablePanel whose type code picks how it reacts. Types 0 and 2 disable
 * panel buttons when an animation starts, and type 1 re-enables the top button when it ends. Type
 * 3 springs the animated view's scale back to 1 if its animation is cancelled, and any other type
 * treats a cancel as a finished hide. The paired start and end callbacks keep the buttons disabled
 * between them.
 */
package app.effects;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;

public final class ModeAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final FoldablePanel panel;

    public ModeAnimatorListener(FoldablePanel foldablePanel, int type) {
        this.type = type;
        this.panel = foldablePanel;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancel does nothing for types 0 to 2.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                AnimatorSet animatorSet = new AnimatorSet();
                FoldablePanel foldablePanel2 = this.panel;
                // Both axes animate together from their current values back to 1, so the view
                // regains normal size from wherever the cancelled animation left it.
                animatorSet.playTogether(ObjectAnimator.ofFloat(FoldablePanel.getAnimatedView(foldablePanel2), "scaleY", FoldablePanel.getAnimatedView(foldablePanel2).getScaleY(), 1.0f), ObjectAnimator.ofFloat(FoldablePanel.getAnimatedView(foldablePanel2), "scaleX", FoldablePanel.getAnimatedView(foldablePanel2).getScaleX(), 1.0f));
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // The duration grows with how far scaleX is above 1, at 2000 ms per unit; e.g.
                // scaleX 1.25 gives 0.25 * 1000 / 0.5 = 500 ms, and scaleY uses the same duration.
                animatorSet.setDuration((long) ((FoldablePanel.getAnimatedView(foldablePanel2).getScaleX() - 1) * 1000 / 0.5));
                animatorSet.start();
                return;
            default:
                FoldablePanel foldablePanel = this.panel;
                // Listeners are detached from the panel's current animator first, so none of that
                // animator's later callbacks reach them once the panel is marked hidden here.
                Animator currentAnimator = foldablePanel.currentAnimator;
                if (currentAnimator != null) {
                    currentAnimator.removeAllListeners();
                }
                // This is the same end state ViewHideEndListener sets after a completed hide:
                // panel hidden and both buttons enabled.
                foldablePanel.isHidden = true;
                FoldablePanel.getTopButton(foldablePanel).setEnabled(true);
                FoldablePanel.getBottomButton(foldablePanel).setEnabled(true);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 1:
                FoldablePanel.getTopButton(this.panel).setEnabled(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            // The animation's start clears isHidden at once and locks both buttons until another
            // listener re-enables them.
            case 0:
                FoldablePanel foldablePanel = this.panel;
                foldablePanel.isHidden = false;
                FoldablePanel.getBottomButton(foldablePanel).setEnabled(false);
                FoldablePanel.getTopButton(foldablePanel).setEnabled(false);
                return;
            case 1:
            default:
                return;
            case 2:
                FoldablePanel.getTopButton(this.panel).setEnabled(false);
                return;
        }
    }
}
