/*
 * Handles taps for the ZalraDorActivity, with kind choosing the action: kind 0 starts payment
 * through payNow, and every other kind launches the login flow through the activity's login
 * launcher.
 */
package app.paylater.banner;

import android.view.View;

import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;

public final class BannerClickListener implements View.OnClickListener {

    public final int kind;

    public final ZalraDorActivity activity;

    public BannerClickListener(ZalraDorActivity zalraDorActivity, int kind) {
        this.kind = kind;
        this.activity = zalraDorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ZalraDorActivity zalraDorActivity = this.activity;
        switch (kind) {
            case 0:
                int initialState = ZalraDorActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalraDorActivity, "this$0");
                zalraDorActivity.payNow();
                return;
            default:
                int initialState2 = ZalraDorActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalraDorActivity, "this$0");
                // The launcher's input is Unit, and the null second argument passes no launch
                // options.
                zalraDorActivity.getLoginLauncher().launch(kotlin.Unit.INSTANCE, null);
                return;
        }
    }
}
