// Stand-in for the document reader SDK's card tilt listener (the vendor's reader, a device-side engine with a vendor service, is not
// served): the overlay's tilt animation (not attached in this version).
package animation;

public final class FadeListener extends android.animation.AnimatorListenerAdapter {
    public FadeListener(int kind, animator.CardFlipAnimator animator) {
    }
}
