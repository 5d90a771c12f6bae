/*
 * Routes ValueAnimator frame updates to one of two static handlers on AnimatedPanel, chosen by the
 * type code given at construction, so one listener class serves both the slide and the fade
 * animation.
 */
package app.effects;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AnimatedPanel panel;

    public AnimatorUpdateDispatcher(AnimatedPanel animatedPanel, int type) {
        this.type = type;
        this.panel = animatedPanel;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only type 0 selects the slide update; every other value, not just 1, falls through to
        // the fade update.
        switch (this.type) {
            case 0:
                AnimatedPanel.updateSlide(this.panel, valueAnimator);
                break;
            default:
                AnimatedPanel.updateFade(this.panel, valueAnimator);
                break;
        }
    }
}
