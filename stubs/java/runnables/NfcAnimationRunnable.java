// Stand-in for the document reader SDK's chip screen's document image animation (the vendor's reader, a device-side engine with a vendor service, is not served): the document (with the
// hand holding it) fades in after the delay.
package runnables;

import android.animation.ObjectAnimator;
import android.view.View;
import com.ralnevio.documentreader.api.RfidActivity;

public final class NfcAnimationRunnable implements Runnable {
    private final int startDelay;
    private final RfidActivity activity;
    public final int kind;

    public NfcAnimationRunnable(int startDelay, RfidActivity activity, int kind) {
        this.startDelay = startDelay;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ObjectAnimator fade = ObjectAnimator.ofFloat(activity.getNfcAnimationBack(), View.ALPHA, 0f, 1f);
        fade.setStartDelay(startDelay);
        fade.setDuration(500);
        fade.start();
    }
}
