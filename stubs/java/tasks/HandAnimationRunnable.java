// Stand-in for the document reader SDK's chip screen's hand hint animation (the vendor's reader, a device-side engine with a vendor service, is not served): the phone slides in over the
// document after the delay (the screen's hint animator, a quarter of the view's size), and the end callback follows.
package tasks;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import com.ralnevio.documentreader.api.RfidActivity;

public final class HandAnimationRunnable implements Runnable {
    private final RfidActivity activity;
    private final int startDelay;
    private final Animator.AnimatorListener onAnimationEnd;
    public final int kind;

    public HandAnimationRunnable(RfidActivity activity, int startDelay, Animator.AnimatorListener onAnimationEnd, int kind) {
        this.activity = activity;
        this.startDelay = startDelay;
        this.onAnimationEnd = onAnimationEnd;
        this.kind = kind;
    }

    @Override
    public void run() {
        View hand = activity.getNfcAnimationFront();
        AnimatorSet idle = activity.getIdleAnimatorSet();
        idle.removeAllListeners();
        idle.cancel();
        if (idle.getChildAnimations().isEmpty()) {
            idle.play(activity.createHintAnimator(hand.getHeight() / 4f, hand.getWidth() / 4f));
        }
        idle.setStartDelay(startDelay);
        idle.setDuration(1000);
        idle.addListener(onAnimationEnd);
        idle.start();
    }
}
