/*
 * Runs one of two banner actions on MainActivity, picked by kind. Kind 0 hides the banner and any
 * other value starts a coroutine on the activity's view model; the activity and kind are both
 * fixed at construction.
 */
package app.banner;

import android.view.View;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;

import scope.CoroutineLauncher;

public final class BannerActionRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public BannerActionRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Hides the banner and clears its tags.
                MainActivity activity = this.activity;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                activity.getBinding().bannerCta.setTag(null);
                activity.getBinding().bannerClose.setTag(null);
                activity.getBinding().banner.setVisibility(View.GONE);
                // The status bar colour is refreshed after the visibility change, the same call
                // showBanner makes after showing the banner.
                activity.updateStatusBarColor();
                return;
            default:
                MainActivity activity2 = this.activity;
                int defaultIndex2 = MainActivity.DEFAULT_INDEX;
                MainPresenter viewModel = activity2.getViewModel();
                // The view model goes both to the launcher and into the coroutine object; the
                // other arguments are fixed values.
                CoroutineLauncher.launch(viewModel, null, 0, new MainQualtricsCoroutine(viewModel), 3);
                return;
        }
    }
}
