/*
 * Runs one of two UI jobs on a LandingPageActivity, picked by the action code given at
 * construction: 0 shows the offline alert, and any other value animates the chevron onto the
 * separator. It must run on the UI thread because both jobs touch views; LandingPageInitializer
 * posts action 0 through runOnUiThread.
 */
package app.landing;

import android.view.ViewPropertyAnimator;

import androidx.appcompat.app.j_2;

import com.weldaro.copaAirlines.presentationLayer.landingPage.LandingPageActivity;
import com.mttnow.android.copa.production.R;

public final class LandingPageTask implements Runnable {

    public final int action;

    public final LandingPageActivity activity;

    public LandingPageTask(LandingPageActivity landingPageActivity, int action) {
        this.action = action;
        this.activity = landingPageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Shows the offline alert once while the activity is alive.
                LandingPageActivity landingPageActivity = this.activity;
                int marker = LandingPageActivity.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(landingPageActivity, "this$0");
                // The flag is set before the alert is built, so later offline events on this
                // activity show nothing more; a finishing activity is skipped entirely.
                if (!landingPageActivity.isFinishing() && !landingPageActivity.offlineAlertShown) {
                    landingPageActivity.offlineAlertShown = true;
                    j_2 dialogBuilder = new j_2(landingPageActivity, R.style.AlertDialogCustom);
                    dialogBuilder.setTitle(landingPageActivity.getString(R.string.alert_offline_title));
                    dialogBuilder.a.f = landingPageActivity.getString(R.string.alert_offline_content);
                    dialogBuilder.b(landingPageActivity.getString(R.string.alert_offline_cta), null);
                    dialogBuilder.c();
                    return;
                }
                return;
            default:
                // Scales the view back to full size and moves it onto the target view.
                LandingPageActivity landingPageActivity2 = this.activity;
                int animationMarker = LandingPageActivity.initMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(landingPageActivity2, "this$0");
                // View.animate() hands back the same animator for a view each time, so the scale
                // and translation calls below combine into one 500 ms animation rather than three
                // in sequence.
                ViewPropertyAnimator animate = landingPageActivity2.getBinding().chevron.animate();
                ViewPropertyAnimator scaleX = animate != null ? animate.scaleX(1.0f) : null;
                if (scaleX != null) {
                    scaleX.setDuration(500L);
                }
                ViewPropertyAnimator animate1 = landingPageActivity2.getBinding().chevron.animate();
                ViewPropertyAnimator scaleY = animate1 != null ? animate1.scaleY(1.0f) : null;
                if (scaleY != null) {
                    scaleY.setDuration(500L);
                }
                ViewPropertyAnimator animate2 = landingPageActivity2.getBinding().chevron.animate();
                // The offset moves the chevron's centre onto the separator's top edge: with
                // separator y 800, chevron y 500 and height 40, it is 800 − 500 − 20 = 280 px
                // down, relative to wherever the chevron currently sits.
                ViewPropertyAnimator translation = animate2 != null ? animate2.translationYBy(landingPageActivity2.getBinding().separator.getY() - landingPageActivity2.getBinding().chevron.getY() - (landingPageActivity2.getBinding().chevron.getHeight() / 2.0f)) : null;
                if (translation == null) {
                    return;
                }
                translation.setDuration(500L);
                return;
        }
    }
}
