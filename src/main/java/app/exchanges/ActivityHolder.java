/*
 * Wraps the exchanges web view activity so it can be passed around as a plain Activity; a null
 * activity fails the constructor's parameter check.
 */
package app.exchanges;

import android.app.Activity;

import com.weldaro.copaAirlines.presentationLayer.exchanges.ExchangesWebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(ExchangesWebViewActivity exchangesWebViewActivity) {
        Intrinsics.checkNotNullParameter(exchangesWebViewActivity, "activity");
        this.activity = exchangesWebViewActivity;
    }
}
