/*
 * Animator listener that turns a SlidePanel's interaction off when an animation starts or back on
 * when it ends, depending on the type code. Types 0 and 2 only re-enable at the end, while type 1
 * and every other value only disable at the start.
 */
package app.effects;

import android.animation.Animator;

public final class StepAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final SlidePanel panel;

    public StepAnimatorListener(SlidePanel slidePanel, int type) {
        this.type = type;
        this.panel = slidePanel;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cancel is empty, but Android animators call onAnimationEnd after a cancel, so a
        // cancelled animation still re-enables interaction for types 0 and 2.
        switch (this.type) {
            case 0:
                SlidePanel.setInteractionEnabled(this.panel, true);
                return;
            case 1:
            default:
                return;
            case 2:
                SlidePanel.setInteractionEnabled(this.panel, true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                SlidePanel.setInteractionEnabled(this.panel, false);
                return;
            case 2:
                return;
            default:
                SlidePanel.setInteractionEnabled(this.panel, false);
                return;
        }
    }
}
