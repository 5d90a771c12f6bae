/*
 * Receives activity results for the ZalraDorActivity, with kind choosing how each result is read.
 * Kind 0 expects a Pair, ignores its contents, hides the banner on the presenter's view and shows
 * the progress bar. Kinds 1 and above expect a Boolean and pass it to handleResult, which on true
 * posts a BannerActionRunnable that refetches the trip.
 */
package app.paylater.banner;

import android.view.View;
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;

import androidx.activity.result.ActivityResultCallback;
import app.ui.SummaryBannerKt;

public final class ResultCallback implements ActivityResultCallback<Object> {

    public final int kind;

    public final ZalraDorActivity activity;

    public ResultCallback(ZalraDorActivity zalraDorActivity, int kind) {
        this.kind = kind;
        this.activity = zalraDorActivity;
    }

    // Reloads the trip once the launched screen reports success.
    public final void handleResult(Boolean bool) {
        int kind = this.kind;
        ZalraDorActivity zalraDorActivity = this.activity;
        switch (kind) {
            case 1:
                // The Boolean must be non-null; a null result throws here before anything is
                // posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "resultOK");
                if (bool.booleanValue()) {
                    // Posting to the root view defers the refetch to the next animation frame
                    // instead of running it inside the result callback.
                    zalraDorActivity.getBinding().root.postOnAnimation(new BannerActionRunnable(zalraDorActivity, 1));
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "resultOK");
                if (bool.booleanValue()) {
                    zalraDorActivity.getBinding().root.postOnAnimation(new BannerActionRunnable(zalraDorActivity, 2));
                }
                return;
        }
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for a result of any other type; the pair's
                // values are never read.
                kotlin.Pair pair = (kotlin.Pair) obj;
                SummaryView summaryView = ((ZalraDorPresenter) this.activity.viewModelLazy.getValue()).view;
                // With no view attached to the presenter, neither the banner nor the progress bar
                // changes.
                if (summaryView != null) {
                    SummaryBannerKt.hideBanner((ZalraDorActivity) summaryView);
                }
                if (summaryView != null) {
                    ((ZalraDorActivity) summaryView).getBinding().progressView.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                handleResult((Boolean) obj);
                return;
            default:
                handleResult((Boolean) obj);
                return;
        }
    }
}
