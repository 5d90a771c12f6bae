// Stand-in for the document reader SDK's chip screen's hint animation end (the vendor's reader, a device-side engine
// with a vendor service, is not served): the hint plays once each time the screen starts it; its end is logged.
package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.ralnevio.documentreader.api.ReaderCore;
import com.ralnevio.documentreader.api.RfidActivity;

public final class IdleAnimationCallback extends AnimatorListenerAdapter {
    public final int kind;
    private final RfidActivity activity;

    public IdleAnimationCallback(int kind, RfidActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ReaderCore.getInstance().logger.debug("Idle animation ended, connecting=" + activity.isConnecting());
    }
}
