// Stand-in for the document reader SDK's card tilt animator (the vendor's reader, a device-side engine with a vendor service, is not
// served): the animations that show how to tilt the document.
package animator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;

public final class CardFlipAnimator {
    public AnimatorSet animatorSet = new AnimatorSet();
    public final ImageView imageView;

    public CardFlipAnimator(ImageView imageView, View liveness) {
        this.imageView = imageView;
    }

    public static ObjectAnimator fullRotation(ImageView view, Property<View, Float> property) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, 0.0F, 360.0F);
        animator.setDuration(2000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    public static ObjectAnimator swing(ImageView view, Property<View, Float> property, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(1000L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
