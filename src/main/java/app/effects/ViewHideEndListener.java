/*
 * Completes a FoldablePanel hide once its animation ends. It marks the panel hidden, re-enables
 * both buttons and sets the panel view to GONE. It then shifts the view's vertical translation by
 * offsetY and lets the panel run finishHide.
 */
package app.effects;

import android.animation.Animator;

import android.view.View;
public final class ViewHideEndListener implements Animator.AnimatorListener {
    public final FoldablePanel view;
    public final float offsetY;

    public ViewHideEndListener(FoldablePanel view, float offsetY) {
        this.view = view;
        this.offsetY = offsetY;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Also runs after a cancel, since Android animators call onAnimationEnd once cancelled, so a
     * cancelled hide still completes.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        FoldablePanel panel = this.view;
        panel.isHidden = true;
        FoldablePanel.getTopButton(panel).setEnabled(true);
        FoldablePanel.getBottomButton(panel).setEnabled(true);
        // The hidden panel takes no layout space.
        FoldablePanel.getPanelView(panel).setVisibility(View.GONE);
        // offsetY is added to the current translation once the view is gone; e.g. a view at -300
        // with offsetY 300 ends at 0.
        FoldablePanel.getPanelView(panel).setTranslationY(FoldablePanel.getPanelView(panel).getTranslationY() + this.offsetY);
        panel.finishHide();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
