/*
 * Runs one step of a two-step slide on a trip row's right container. Step 0 moves the container
 * left by the width of the right icon over 500 ms. When that animation ends, it runs a new
 * instance with step 1, which waits 300 ms and then slides the container back to translation 0
 * over 200 ms.
 */
package app.trips;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import app.ui7.SwipeRevealBinding;

public final class SlideAnimationRunnable implements Runnable {
    public final TripViewHolder owner;

    // 0 slides the container out, any other value slides it back in
    public final int step;

    public SlideAnimationRunnable(TripViewHolder tripViewHolder, int step) {
        this.step = step;
        this.owner = tripViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPropertyAnimator duration = null;
        TripViewHolder tripViewHolder = this.owner;
        switch (this.step) {
            case 0:
                SwipeRevealBinding binding = tripViewHolder.binding;
                ViewPropertyAnimator animate = ((FrameLayout) binding.rightContainer).animate();
                if (animate != null) {
                    // The offset is negative so the container moves left, just far enough to
                    // uncover a strip as wide as the right icon.
                    ViewPropertyAnimator translationX = animate.translationX(-((FrameLayout) binding.rightIcon).getWidth());
                    if (translationX != null) {
                        // Chaining the return step as the end action makes the slide back start
                        // only after the slide out has finished.
                        duration = translationX.withEndAction(new SlideAnimationRunnable(tripViewHolder, 1));
                    }
                }
                // Each animator call in the chain is null-checked, so if any of them returns null
                // no duration is set and the step ends without further changes.
                if (duration != null) {
                    duration.setDuration(500);
                    break;
                }
                break;
            default:
                SwipeRevealBinding binding2 = tripViewHolder.binding;
                ViewPropertyAnimator animate2 = ((FrameLayout) binding2.rightContainer).animate();
                if (animate2 != null) {
                    ViewPropertyAnimator translationX2 = animate2.translationX(0.0f);
                    if (translationX2 != null) {
                        duration = translationX2.setStartDelay(300L);
                    }
                }
                if (duration != null) {
                    duration.setDuration(200L);
                    break;
                }
                break;
        }
    }
}
