package app.exchanges;

import android.app.Activity;

import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity;
import com.google.android.material.slider.b_2;

/**
 * Keeps the exchanges web view activity as a plain Activity reference.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(ExchangesWebViewActivity exchangesWebViewActivity) {
        b_2.s(exchangesWebViewActivity, "activity");
        this.activity = exchangesWebViewActivity;
    }
}
