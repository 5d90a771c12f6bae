/*
 * Runs when the comment input's hide animation ends. It clears the owner's animating flag and
 * hides the input container and send button. When hideOnEnd is set, it also empties the typed text
 * and moves the container by minus offset. It then tells the owner the input is hidden and, 100 ms
 * later, posts a FocusTask of kind 1, which invokes the owner's interaction-ended callback.
 */
package app.effects;

import android.animation.Animator;
import android.view.View;

public final class CommentAnimationEndListener implements Animator.AnimatorListener {
    public final PassengerDao owner;
    /**
     * When true, the end handler also clears the text and subtracts offset from the container's
     * translationY.
     */
    public final boolean hideOnEnd;
    public final float offset;

    public CommentAnimationEndListener(PassengerDao passengerDao, boolean clearInput, float translation) {
        this.owner = passengerDao;
        this.hideOnEnd = clearInput;
        this.offset = translation;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PassengerDao passengerDao = this.owner;
        passengerDao.isAnimating = false;
        // INVISIBLE: the views still take up layout space.
        PassengerDao.getInputContainer(passengerDao).setVisibility(View.INVISIBLE);
        PassengerDao.getSendButton(passengerDao).setVisibility(View.INVISIBLE);
        if (this.hideOnEnd) {
            PassengerDao.getCommentInput(passengerDao).setText("");
            View view = PassengerDao.getInputContainer(passengerDao);
            // For example, a translationY of 250 with an offset of 250 gives 0.
            view.setTranslationY(view.getTranslationY() - this.offset);
        }
        PassengerDao.onInputHidden(passengerDao);
        PassengerDao.getContainerLayout(passengerDao).postDelayed(new FocusTask(passengerDao, 1), 100L);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
