/*
 * Runs one of two banner actions on the ZalraDorActivity, chosen by kind: kind 0 hides the banner
 * and clears the tags on its CTA and click target, and any other kind asks the activity's
 * presenter to fetch the trip again. ResultCallback posts kinds 1 and 2 after a successful result.
 */
package app.paylater.banner;

import android.view.View;
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;

public final class BannerActionRunnable implements Runnable {

    public final int kind;

    public final ZalraDorActivity activity;

    public BannerActionRunnable(ZalraDorActivity zalraDorActivity, int kind) {
        this.kind = kind;
        this.activity = zalraDorActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ZalraDorActivity zalraDorActivity = this.activity;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalraDorActivity, "$this_hideBanner");
                // Tags are cleared before the banner is hidden, so a hidden banner keeps no CTA or
                // click-target tag from its last showing.
                zalraDorActivity.getBinding().bannerCta.setTag(null);
                zalraDorActivity.getBinding().bannerClickTarget.setTag(null);
                zalraDorActivity.getBinding().bannerLayout.setVisibility(View.GONE);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalraDorActivity, "this$0");
                ((ZalraDorPresenter) zalraDorActivity.viewModelLazy.getValue()).fetchTrip();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalraDorActivity, "this$0");
                ((ZalraDorPresenter) zalraDorActivity.viewModelLazy.getValue()).fetchTrip();
                return;
        }
    }
}
